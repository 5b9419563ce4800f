package com.calrodor.liaoxin.model.qrcode;

/** Whose QR code QrCodeDisplayActivity shows: a user's. */
public enum QrCodeDisplayType {
    PRIVATE
}
