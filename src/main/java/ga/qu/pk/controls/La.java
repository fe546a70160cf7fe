package ga.qu.pk.controls;

/**
 * Holds language indices, string keys and the current language choice; every member is static, so
 * this one state is shared by the whole program.
 */
public final class La {
    public static final int BY = 2;
    public static final int CN = 25;
    public static final int CZ = 5;
    public static final int DE = 11;
    public static final int DK = 7;
    public static final int EE = 8;
    /**
     * Each language constant is the row index of that language in aLang, e.g. RU = 4 selects
     * {"RU", "Русский"}; reordering aLang or renumbering a constant breaks that pairing.
     */
    public static final int EN = 0;
    public static final int ES = 22;
    public static final int FI = 9;
    public static final int FR = 10;
    public static final int GR = 12;
    public static final int HR = 6;
    public static final int HU = 13;
    public static final int IS = 14;
    public static final int IT = 15;
    public static final int JP = 26;
    public static final int KR = 27;
    public static final int KZ = 3;
    public static final int LT = 17;
    public static final int LV = 16;
    public static final int NL = 18;
    public static final int PL = 19;
    public static final int PT = 20;
    public static final int RU = 4;
    public static final int SK = 21;
    public static final int SV = 23;
    public static final int TH = 24;
    public static final int UA = 1;

    /**
     * The constants below are keys into per-language text, not languages; their values run from 1
     * to 73 with no repeats, so a new key needs an unused number.
     */
    public static final int achat = 65;
    public static final int ad_block = 70;
    public static final int animation = 62;
    public static final int best = 50;
    public static final int bt_perm = 68;
    public static final int but_l = 2;
    public static final int but_r = 3;
    public static final int classic = 17;
    public static final int close = 26;
    public static final int desk = 66;
    public static final int empty = 1;
    public static final int error = 28;
    public static final int exit = 53;
    public static final int fast = 64;
    public static final int feed = 37;
    public static final int fill = 55;
    public static final int fish_tap = 52;
    public static final int fishing = 51;
    public static final int friends = 72;
    public static final int games = 47;
    public static final int gender = 59;
    public static final int gover = 31;
    public static final int help = 32;
    public static final int help_a = 33;
    public static final int help_b = 34;
    public static final int help_o = 35;
    public static final int help_w = 36;
    public static final int inet = 29;
    public static final int invites = 56;
    public static final int layout = 6;
    public static final int level = 22;
    public static final int link = 9;
    public static final int memory = 44;
    public static final int my_name = 30;
    public static final int no = 25;
    public static final int no_audio = 71;
    public static final int normal = 63;
    public static final int ok = 23;
    public static final int perevod = 18;
    public static final int permit = 67;
    public static final int photo = 69;
    public static final int play = 11;
    public static final int play_a = 12;
    public static final int play_b = 13;
    public static final int play_f = 16;
    public static final int play_o = 14;
    public static final int play_w = 15;
    public static final int plrs = 21;
    public static final int po_mas = 7;
    public static final int po_zna = 8;
    public static final int pogon = 60;
    public static final int pogon2 = 61;
    public static final int quest1 = 4;
    public static final int quest2 = 5;
    public static final int reject = 57;
    public static final int rejected = 58;
    public static final int s11 = 19;
    public static final int s22 = 20;
    public static final int score = 49;
    public static final int send = 38;
    public static final int send_1 = 39;
    public static final int send_2 = 40;
    public static final int send_3 = 41;
    public static final int send_4 = 42;
    public static final int send_all = 43;
    public static final int service = 73;
    public static final int sound = 10;
    public static final int stats = 46;
    public static final int team = 54;
    public static final int thanks = 27;
    public static final int upgrade = 45;
    public static final int won = 48;
    public static final int yes = 24;

    /**
     * Rows follow the language constants in numeric order, 0 to 27, and each row is {code, name
     * written in that language}; the code matches the constant's name.
     */
    public static final String[][] aLang = {
            {"EN", "English"},
            {"UA", "Українська"},
            {"BY", "Беларускі"},
            {"KZ", "Қазақ"},
            {"RU", "Русский"},
            {"CZ", "Český"},
            {"HR", "Hrvatski"},
            {"DK", "Danske"},
            {"EE", "Eesti"},
            {"FI", "Suomen"},
            {"FR", "Français"},
            {"DE", "Deutsch"},
            {"GR", "Ελληνική"},
            {"HU", "Magyar"},
            {"IS", "Íslenskunám"},
            {"IT", "Italiana"},
            {"LV", "Latvijas"},
            {"LT", "Lietuviešu"},
            {"NL", "Nederlands"},
            {"PL", "Polski"},
            {"PT", "Português"},
            {"SK", "Slovenský"},
            {"ES", "Español"},
            {"SV", "Svensk"},
            {"TH", "ภาษาไทย"},
            {"CN", "中国"},
            {"JP", "日本人"},
            {"KR", "한국의"},
    };
    /**
     * The value -1 means no language is chosen yet and is not a valid row, so aLang[la] must not
     * be read until la is set to a value from 0 to aLang.length - 1.
     */
    public static int la = -1;
}
