package com.aldaza.landscape;

public final class R {
    public static final class attr {
        public static final int adBannerAnimation=0x7f010004;
        public static final int adInterval=0x7f010002;
        public static final int adMeasure=0x7f010003;
        public static final int adPosition=0x7f010001;
        public static final int debug=0x7f010000;
    }
    public static final class color {
        public static final int heise=0x7f050000;
    }
    public static final class drawable {
        public static final int ba=0x7f020000;
        public static final int bb=0x7f020001;
        public static final int bg=0x7f020002;
        public static final int bg1=0x7f020003;
        public static final int bg3=0x7f020004;
        public static final int content=0x7f020005;
        public static final int fd=0x7f020006;
        public static final int fd1=0x7f020007;
        public static final int handle=0x7f020008;
        public static final int icon=0x7f020009;
        public static final int image=0x7f02000a;
        public static final int kuang=0x7f02000b;
        public static final int pingl=0x7f02000c;
        public static final int qq=0x7f02000d;
        public static final int tu1=0x7f02000e;
        public static final int tutu=0x7f02000f;
    }
    public static final class id {
        public static final int aboutbutton=0x7f070008;
        public static final int ad1=0x7f070002;
        public static final int editText1=0x7f070003;
        public static final int gallerybutton=0x7f070007;
        public static final int gridview=0x7f070013;
        public static final int imageView1=0x7f070000;
        public static final int imageView2=0x7f070012;
        public static final int item1=0x7f070014;
        public static final int item2=0x7f070015;
        public static final int item3=0x7f070016;
        public static final int itemImage=0x7f070004;
        public static final int itemText=0x7f070005;
        public static final int list=0x7f070006;
        public static final int listView1=0x7f07000d;
        public static final int picbutton=0x7f070009;
        public static final int textView1=0x7f070001;
        public static final int workcontent=0x7f07000b;
        public static final int worklistcon=0x7f070010;
        public static final int worklistimage=0x7f07000e;
        public static final int worklistnum=0x7f070011;
        public static final int worklistping=0x7f07000f;
        public static final int worktimeid=0x7f07000c;
        public static final int wv1=0x7f07000a;
    }
    public static final class layout {
        public static final int aboutartist=0x7f030000;
        public static final int common_ad_bottom=0x7f030001;
        public static final int common_top=0x7f030002;
        public static final int discussdailog=0x7f030003;
        public static final int grid_item=0x7f030004;
        public static final int listview=0x7f030005;
        public static final int main=0x7f030006;
        public static final int webview=0x7f030007;
        public static final int work_item=0x7f030008;
        public static final int worklist=0x7f030009;
        public static final int worklist_item=0x7f03000a;
        public static final int workview=0x7f03000b;
    }
    public static final class menu {
        public static final int mainmenu=0x7f060000;
    }
    public static final class string {
        public static final int aboutbutton=0x7f040002;
        public static final int app_name=0x7f040000;
        public static final int gallerybutton=0x7f040003;
        public static final int lastpinglun=0x7f040004;
        public static final int picbutton=0x7f040001;
    }
    public static final class styleable {
        public static final int com_madhouse_android_ads_AdView_adBannerAnimation=4;
        public static final int com_madhouse_android_ads_AdView_adInterval=2;
        public static final int com_madhouse_android_ads_AdView_adMeasure=3;
        public static final int com_madhouse_android_ads_AdView_adPosition=1;
        public static final int com_madhouse_android_ads_AdView_debug=0;
        public static final int[] com_madhouse_android_ads_AdView={0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004};
    }
}
