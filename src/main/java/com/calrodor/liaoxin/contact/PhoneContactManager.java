/*
 * Reads the phone's address book through the contacts content provider and returns either
 * name-and-number pairs or bare numbers with separators removed. One lazily created shared
 * instance holds an application context, so init must run before either query method. Until then
 * the context field is null, and a query throws NullPointerException. Each query walks the
 * phone-number rows of the provider, builds one result per row and closes the cursor. A null
 * cursor gives an empty list.
 */
package com.calrodor.liaoxin.contact;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import com.calrodor.liaoxin.model.SimplePhoneContactInfo;

import java.util.ArrayList;
import java.util.List;

public class PhoneContactManager {
    /**
     * Volatile so that a thread seeing a non-null instance under double-checked locking also sees
     * it fully constructed.
     */
    private static volatile PhoneContactManager instance;
    private Context context;

    public static PhoneContactManager getInstance() {
        if (instance == null) {
            synchronized (PhoneContactManager.class) {
                // Checked again inside the lock because another thread may have created the
                // instance while this one waited.
                if (instance == null) {
                    instance = new PhoneContactManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // Keeps the application context, which lives as long as the process, so the shared
        // instance does not hold on to a shorter-lived context passed in.
        this.context = context.getApplicationContext();
    }

    /**
     * 从通讯录里获取所有联系人
     */
    public List<SimplePhoneContactInfo> getAllContactInfo() {
        List<SimplePhoneContactInfo> simpleAddressBean = new ArrayList<>();
        // Each row of the phone data table is one number, so a contact with two numbers yields two
        // entries with the same name.
        String contacts[] = new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                contacts, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int displayName = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                int number = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String name = cursor.getString(displayName);
                String phone = cursor.getString(number);
                // Drops formatting characters such as spaces, dashes and parentheses; for example
                // "(555) 123-4567" becomes "5551234567".
                phone = PhoneNumberUtils.stripSeparators(phone);
                SimplePhoneContactInfo simpleAddressBook = new SimplePhoneContactInfo();
                simpleAddressBook.setName(name);
                simpleAddressBook.setPhone(phone);
                simpleAddressBean.add(simpleAddressBook);
            }
            cursor.close();
        }
        return simpleAddressBean;
    }

    /**
     * 从通讯录里获取所有联系人电话号码
     */
    public List<String> getAllContactPhoneNumber() {
        List<String> phone = new ArrayList<>();
        String contacts[] = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER};
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                contacts, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int number = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String mobile = cursor.getString(number);
                mobile = PhoneNumberUtils.stripSeparators(mobile);
                // Duplicates are kept: the same number saved under two contacts appears twice in
                // the list.
                phone.add(mobile);
            }
            cursor.close();
        }
        return phone;
    }

}
