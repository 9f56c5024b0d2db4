package ua.a5.pomodoro.handset.free;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int lightGreen=0x7f060002;
        public static final int steel=0x7f060001;
        public static final int white_sector=0x7f060000;
    }
    public static final class drawable {
        public static final int a5logo=0x7f020000;
        public static final int a5ua=0x7f020001;
        public static final int about=0x7f020002;
        public static final int about_description=0x7f020003;
        public static final int add_=0x7f020004;
        public static final int add_largelayout=0x7f020005;
        public static final int back=0x7f020006;
        public static final int background=0x7f020007;
        public static final int background_800x480_=0x7f020008;
        public static final int background_face_=0x7f020009;
        public static final int checkbox_checked=0x7f02000a;
        public static final int checkbox_state_selector=0x7f02000b;
        public static final int checkbox_unchecked=0x7f02000c;
        public static final int del_=0x7f02000d;
        public static final int del_largelayout=0x7f02000e;
        public static final int done_bg=0x7f02000f;
        public static final int done_bg_2=0x7f020010;
        public static final int exit=0x7f020011;
        public static final int icon=0x7f020012;
        public static final int no=0x7f020013;
        public static final int pause_settings_1=0x7f020014;
        public static final int pause_settings_2=0x7f020015;
        public static final int pom1=0x7f020016;
        public static final int pom1_=0x7f020017;
        public static final int pom1_largelayout=0x7f020018;
        public static final int pom2=0x7f020019;
        public static final int pom3=0x7f02001a;
        public static final int pom4=0x7f02001b;
        public static final int pom5=0x7f02001c;
        public static final int pom6=0x7f02001d;
        public static final int pom7=0x7f02001e;
        public static final int pom8=0x7f02001f;
        public static final int pom_done=0x7f020020;
        public static final int pomodoro_ruler_2=0x7f020021;
        public static final int pomodoro_settings1=0x7f020022;
        public static final int pomodoro_settings_1=0x7f020023;
        public static final int pomodoro_settings_2=0x7f020024;
        public static final int quit=0x7f020025;
        public static final int settings=0x7f020026;
        public static final int settings_bg_800x480=0x7f020027;
        public static final int start=0x7f020028;
        public static final int stop=0x7f020029;
        public static final int wheel_bg=0x7f02002a;
        public static final int wheel_bg_layer=0x7f02002b;
        public static final int wheel_center=0x7f02002c;
        public static final int yes=0x7f02002d;
    }
    public static final class id {
        public static final int aboutText=0x7f090001;
        public static final int buttonAbout=0x7f090000;
        public static final int buttonAdd=0x7f09002c;
        public static final int buttonBack=0x7f090002;
        public static final int buttonDelete=0x7f09002d;
        public static final int buttonExit=0x7f090008;
        public static final int buttonNo=0x7f090007;
        public static final int buttonSettings=0x7f09002b;
        public static final int buttonStart=0x7f09002f;
        public static final int buttonStop=0x7f09002e;
        public static final int buttonYes=0x7f090006;
        public static final int checkBoxBeepEvery5min=0x7f090010;
        public static final int checkBoxKeepDeviceAwake=0x7f09000f;
        public static final int checkBoxPauseStartAlert=0x7f09000e;
        public static final int checkBoxPomodoroStartAlert=0x7f09000d;
        public static final int done1=0x7f090013;
        public static final int done2=0x7f090016;
        public static final int done3=0x7f090019;
        public static final int done4=0x7f09001c;
        public static final int done5=0x7f090020;
        public static final int done6=0x7f090023;
        public static final int done7=0x7f090026;
        public static final int done8=0x7f090029;
        public static final int doneText=0x7f090003;
        public static final int imagePomidoro1=0x7f090012;
        public static final int imagePomidoro2=0x7f090015;
        public static final int imagePomidoro3=0x7f090018;
        public static final int imagePomidoro4=0x7f09001b;
        public static final int imagePomidoro5=0x7f09001f;
        public static final int imagePomidoro6=0x7f090022;
        public static final int imagePomidoro7=0x7f090025;
        public static final int imagePomidoro8=0x7f090028;
        public static final int layout_cylinder=0x7f090004;
        public static final int longDelayWheel=0x7f090005;
        public static final int pauseTime=0x7f09000b;
        public static final int pauseTimeWheel=0x7f09000c;
        public static final int pomodoroRow1=0x7f090011;
        public static final int pomodoroRow2=0x7f09001e;
        public static final int pomodoroTime=0x7f090009;
        public static final int pomodoroTimeWheel=0x7f09000a;
        public static final int textPomidoro1=0x7f090014;
        public static final int textPomidoro2=0x7f090017;
        public static final int textPomidoro3=0x7f09001a;
        public static final int textPomidoro4=0x7f09001d;
        public static final int textPomidoro5=0x7f090021;
        public static final int textPomidoro6=0x7f090024;
        public static final int textPomidoro7=0x7f090027;
        public static final int textPomidoro8=0x7f09002a;
    }
    public static final class layout {
        public static final int ac_about=0x7f030000;
        public static final int ac_done=0x7f030001;
        public static final int ac_settings=0x7f030002;
        public static final int ac_settings_copy_=0x7f030003;
        public static final int ac_splash=0x7f030004;
        public static final int ac_start=0x7f030005;
    }
    public static final class raw {
        public static final int done_pomidor=0x7f050000;
        public static final int five_min=0x7f050001;
        public static final int start_pomidor=0x7f050002;
        public static final int start_pomidor2=0x7f050003;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int confirm_quit=0x7f070001;
        public static final int done_text1=0x7f070009;
        public static final int done_text2=0x7f07000a;
        public static final int done_text_api_level_small=0x7f07000c;
        public static final int done_text_small=0x7f07000b;
        public static final int get=0x7f070003;
        public static final int later=0x7f070005;
        public static final int no=0x7f070004;
        public static final int premium_title=0x7f070007;
        public static final int premium_user=0x7f070008;
        public static final int quit=0x7f070006;
        public static final int yes=0x7f070002;
    }
    public static final class style {
        public static final int cylinderMinutes=0x7f080005;
        public static final int settingsCheckBoxText=0x7f080003;
        public static final int settingsCylinderText=0x7f080002;
        public static final int smallDisplaySettingsCheckBoxText=0x7f080004;
        public static final int textExample=0x7f080001;
        public static final int timerText=0x7f080000;
    }
    public static final class anim {
        public static final int anim_antifading=0x7f040000;
        public static final int anim_fading=0x7f040001;
    }
}
