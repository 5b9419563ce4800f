/*
 * Screen that shows two record lists, received and sent, in tabs over a ViewPager, filtered by a
 * year-month chosen in a picker. processLogic builds the header, works out the current year and
 * the two years before it, and must fill dates before initTimePicker reads them to bound the
 * picker. Both fragments are created once and kept in fields. When a month is picked, the picker
 * callback resets each fragment to page 1 and asks both to reload for that month as a "yyyy-MM"
 * string.
 */
package net.ralvibex.app.liaoxin.redenvelope.record;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrodor.liaoxin.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.ralvibex.app.liaoxin.base.BaseActivity;
import net.ralvibex.app.liaoxin.redenvelope.record.receive.ReceiveFragment;
import net.ralvibex.app.liaoxin.redenvelope.record.send.SendFragment;

public class RedEnvelopeRecordActivity extends BaseActivity {
    public static int index;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(io.rong.sight.R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_right_blue)
    TextView tvRightBlue;
    private List<String> titeList;
    private List<Fragment> fragmentList;

    ReceiveFragment receiveFragment;
    SendFragment sendFragment;

    private ViewPagerAdapter adapter;

    String[] tab;
    /**
     * Slot 0 holds the current year, slot 1 the year before, slot 2 the year before that, each as
     * four-digit text; initTimePicker parses slots 0 and 2.
     */
    String dates[] = new String[3];
    private TimePickerView pvTime;


    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_red_bag);
        // Binding has to follow setContentView, because the generated binding looks views up from
        // the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {
        tvTitle.setText("红包明细");
        tvRightBlue.setVisibility(View.VISIBLE);
        ButterKnife.bind(this);

        Drawable drawable = getResources().getDrawable(R.mipmap.icon_down);
        // Compound drawables are drawn inside their bounds, so without setBounds the arrow icon
        // would have zero size and not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvRightBlue.setCompoundDrawables(null, null, drawable, null);

        SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");

        long currentTime = System.currentTimeMillis();

        // The header starts on the current month in the same "yyyy-MM" form that getTime produces,
        // so the text looks the same before and after a pick.
        String currentString = monthFormat.format(currentTime);
        tvRightBlue.setText(currentString);
        dates[0] = yearFormat.format(currentTime);

        tab = new String[]{currentString, currentString, currentString, currentString};

        //获取Calendar对象
        Calendar calendar = Calendar.getInstance();
        //将日历对象设置为去年，月份相同日期相同
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 1);
        //这里输出的就是去年的年份
        String lastYear = yearFormat.format(calendar.getTime());
        dates[1] = lastYear;
        //获取Calendar对象
        Calendar calendar1 = Calendar.getInstance();
        //将日历对象设置为前年，月份相同日期相同
        calendar1.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 1);
        //这里输出的就是前年的年份
        String yearBeforeLast = yearFormat.format(calendar1.getTime());
        dates[2] = yearBeforeLast;

        titeList = new ArrayList<String>();
        fragmentList = new ArrayList<>();
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpager);
        titeList.add("我收到的");
        titeList.add("我发出的");
        // Called only after all three dates slots are filled, since initTimePicker parses them
        // with Integer.parseInt and would fail on null.
        initTimePicker();

        receiveFragment = new ReceiveFragment();
        sendFragment = new SendFragment();

        fragmentList.add(receiveFragment);
        fragmentList.add(sendFragment);

        // Fragment order here fixes the tab order: index 0 is the received list and index 1 the
        // sent list, matching the title order above.
        adapter.bind(fragmentList, titeList);

        tvRightBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pvTime.show();
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    private void initTimePicker() {
        //可选范围：前年1月23日至今年12月28日
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar.set(year, month, day) keeps the current time of day; the picker shows only year
        // and month, so the lower bound is effectively January of year Y-2.
        startDate.set(Integer.parseInt(dates[2]), Calendar.JANUARY, 23);
        Calendar endsDate = Calendar.getInstance();
        endsDate.set(Integer.parseInt(dates[0]), Calendar.DECEMBER, 28);


        pvTime = new TimePickerBuilder(RedEnvelopeRecordActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The callback reads receiveFragment and sendFragment when a date is picked, not
                // when the picker is built, so creating them after initTimePicker still works.
                tvRightBlue.setText(getTime(date));
                // Page is reset to 1 before each reload so a new month starts from the first page
                // rather than carrying over an earlier paging position.
                receiveFragment.setPage(1);
                sendFragment.setPage(1);

                receiveFragment.getDataFromServer(1,getTime(date));
                sendFragment.getDataFromServer(1,getTime(date));

            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})//分别对应年月日时分秒，只显示年月
                .setLabel("", "", "", "", "", "")//设置空字符串以隐藏单位提示   hide label
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(21)
                .setSubmitColor(Color.parseColor("#19BE61"))
                .setCancelColor(Color.parseColor("#19BE61"))
                .setDate(selectedDate)
                .setRangDate(startDate, endsDate)//起始终止年月日设定
                .setBackgroundId(0xFFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    /**
     * Makes a new SimpleDateFormat on every call; the callback calls it three times for one pick,
     * and each call gives the same "yyyy-MM" text.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

}
