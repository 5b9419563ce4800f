/*
 * Reads the target_id extra and shows it as text. It also encodes the id as a square QR bitmap,
 * filled pixel by pixel from the ZXing bit matrix.
 */
package com.calrodor.liaoxin.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calrodor.liaoxin.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * A user's QR code: the user id (extra "target_id") as a QR image.
 */
public class QrCodeDisplayActivity extends AppCompatActivity {
    /**
     * Width and height in pixels of both the requested QR matrix and the bitmap made from it.
     */
    private static final int SIZE = 480;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code_display);
        setTitle(R.string.my_qrcode);
        String targetId = getIntent().getStringExtra("target_id");
        ((TextView) findViewById(R.id.tv_qr_code_id)).setText("ID: " + targetId);
        ((ImageView) findViewById(R.id.iv_qr_code)).setImageBitmap(qrCode(targetId));
    }

    private static Bitmap qrCode(String content) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE);
        } catch (WriterException e) {
            // The checked WriterException is rethrown unchecked, so an encoding failure ends
            // onCreate with an exception.
            throw new IllegalArgumentException(e);
        }
        int[] pixels = new int[SIZE * SIZE];
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                // Pixels are stored row by row: the pixel at x = 3, y = 2 goes to index 2 * 480 +
                // 3 = 963. Set modules become black and the rest white.
                pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        // The stride of SIZE matches the row length used when filling the array.
        bitmap.setPixels(pixels, 0, SIZE, 0, 0, SIZE, SIZE);
        return bitmap;
    }
}
