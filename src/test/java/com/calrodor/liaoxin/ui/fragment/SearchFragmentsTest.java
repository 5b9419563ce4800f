/*
 * Opens the search screen from the main screen's search button and checks which fragment shows as
 * the field's text changes. With text typed, PublicServiceSearchFragment lists the server's
 * matching services or an empty view; with the field cleared, SearchContactFragment shows.
 * Contacts is registered under the contacts authority in one test and answers every query with the
 * same three rows. That list stays empty until READ_CONTACTS is granted. A last test measures
 * StatusBarView against the status bar height.
 */
package com.calrodor.liaoxin.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;
import com.calrodor.liaoxin.ui.activity.MainActivity;
import com.calrodor.liaoxin.ui.activity.SearchActivity;
import com.calrodor.liaoxin.ui.view.StatusBarView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J36: search from the main screen: public services and the search center's contacts (J35: PhoneContactManager, StatusBarView). */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentsTest {

    /** The device's contacts: three phone numbers of two people. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Uri, selection, args and sort order are all ignored; every query gets the same rows,
            // shaped to the requested projection.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : new String[][]{{"王五", "138-0000-0003"}, {"王五", "(010) 6666 7777"}, {"赵六", "139 0000 0004"}}) {
                Map<String, String> columns = new HashMap<>();
                columns.put(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, row[0]);
                columns.put(ContactsContract.CommonDataKinds.Phone.NUMBER, row[1]);
                // Values are placed in projection order; any requested column other than display
                // name and number comes back null.
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = columns.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The remaining operations are not exercised and return null or 0.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Opens search from the main screen's search button. */
    private static SearchActivity openSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_search).performClick();
        // SearchActivity is built from the intent the search button started, so it receives
        // whatever extras the main screen passed.
        return Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static RecyclerView list(SearchActivity screen, Class<? extends Fragment> type) {
        // Returns the first fragment of the type that is not hidden, or null when none is shown;
        // the tests use that null to check which fragment is active.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && !fragment.isHidden()) {
                return fragment.requireView().findViewById(R.id.rv_contacts);
            }
        }
        return null;
    }

    private static String text(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        // Null while the row is not yet bound, which lets idleUntil poll it.
        return row == null ? null : ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void typedTextSearchesThePublicServices() throws Exception {
        TestServer.start();
        TestServer.logIn("13800000001");
        SearchActivity screen = openSearch();
        // Before any typing, the public-service fragment is not shown.
        assertNull(list(screen, PublicServiceSearchFragment.class));
        TextView field = screen.findViewById(R.id.title_and_search_tv_search);

        // Non-empty text swaps in the public-service list and hides the contacts fragment.
        field.setText("钱包");
        RecyclerView found = list(screen, PublicServiceSearchFragment.class);
        assertNull(list(screen, SearchContactFragment.class));
        TestServer.idleUntil(() -> "聊信钱包".equals(text(found, 0, R.id.name)));
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("红包、转账与账单通知", text(found, 0, R.id.introduction));
        // The first result's portrait must have a drawable set.
        assertNotNull(((ImageView) found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.portrait)).getDrawable());
        field.setText("公众号");
        // A query with no match empties the list, and the empty view then shows "没有找到相关结果".
        TestServer.idleUntil(() -> found.getAdapter().getItemCount() == 0);
        TextView empty = ((View) found.getParent()).findViewById(R.id.tv_empty_view);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("没有找到相关结果", empty.getText().toString());
        // Clearing the field brings the contacts fragment back.
        field.setText("");
        assertNotNull(list(screen, SearchContactFragment.class));
    }

    @Test
    public void searchCenterListsThePhoneContactsOnceAllowed() throws Exception {
        // The provider must be registered before the search screen queries contacts.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        TestServer.start();
        TestServer.logIn("13800000001");
        // Without READ_CONTACTS the contacts list has no rows.
        assertEquals(0, list(openSearch(), SearchContactFragment.class).getAdapter().getItemCount());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // A fresh search screen is opened after granting, so the fragment queries with the
        // permission in place.
        RecyclerView contacts = list(openSearch(), SearchContactFragment.class);
        TestServer.idleUntil(() -> text(contacts, 1, R.id.item_tv_st_account) != null);
        // Three rows: one per phone number, so 王五 appears twice.
        assertEquals(3, contacts.getAdapter().getItemCount());
        assertEquals("王五", text(contacts, 1, R.id.item_tv_name));
        // The number "(010) 6666 7777" is shown as digits only, "01066667777".
        assertEquals("01066667777", text(contacts, 1, R.id.item_tv_st_account));
    }

    @Test
    public void statusBarViewIsAsTallAsTheStatusBar() {
        StatusBarView view = new StatusBarView(RuntimeEnvironment.getApplication());
        // Width is fixed at exactly 320 and height is left unspecified, so the view chooses its
        // own height.
        view.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(320, view.getMeasuredWidth());
        assertEquals(BarUtils.getStatusBarHeight(), view.getMeasuredHeight());
    }
}
