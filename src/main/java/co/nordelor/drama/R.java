package co.nordelor.drama;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 0x7f050021;
    public static final int grey = 0x7f05005c;
    public static final int orange = 0x7f050269;
    public static final int purple_200 = 0x7f050272;
    public static final int purple_500 = 0x7f050273;
    public static final int purple_700 = 0x7f050274;
    public static final int teal_200 = 0x7f050281;
    public static final int teal_700 = 0x7f050282;
    public static final int white = 0x7f050285;

    private color() {}
  }

  public static final class drawable {
    public static final int ic_launcher_background = 0x7f07008b;
    public static final int ic_launcher_foreground = 0x7f07008c;
    public static final int ic_round_arrow_back_ios_new_24 = 0x7f070094;
    public static final int ic_round_refresh_24 = 0x7f070095;
    public static final int ic_round_search_24 = 0x7f070096;
    public static final int item_score = 0x7f070098;
    public static final int item_type = 0x7f070099;

    private drawable() {}
  }

  public static final class id {
    public static final int appTitle = 0x7f080050;
    public static final int dramasProgress = 0x7f0800a6;
    public static final int dramasRecyclerView = 0x7f0800a7;
    public static final int episodeCard = 0x7f0800b4;
    public static final int episodeTime = 0x7f0800b5;
    public static final int episodeTitle = 0x7f0800b6;
    public static final int episodeType = 0x7f0800b7;
    public static final int episodesProgress = 0x7f0800b8;
    public static final int episodesRecyclerView = 0x7f0800b9;
    public static final int infoGroup = 0x7f0800e7;
    public static final int itemCard = 0x7f0800eb;
    public static final int itemCompactCard = 0x7f0800ec;
    public static final int itemEpisode = 0x7f0800ed;
    public static final int itemEpisodeBG = 0x7f0800ee;
    public static final int itemImage = 0x7f0800ef;
    public static final int itemTitle = 0x7f0800f0;
    public static final int itemType = 0x7f0800f1;
    public static final int itemTypeBG = 0x7f0800f2;
    public static final int kshowsRecyclerView = 0x7f0800f6;
    public static final int mainToolbar = 0x7f080102;
    public static final int moviesProgress = 0x7f080126;
    public static final int moviesRecyclerView = 0x7f080127;
    public static final int noInternetSad = 0x7f08014a;
    public static final int refreshButton = 0x7f08016d;
    public static final int refreshContainer = 0x7f08016e;
    public static final int searchButton = 0x7f080180;
    public static final int searchToolbar = 0x7f080181;
    public static final int search_input = 0x7f080189;
    public static final int search_results_list = 0x7f08018c;
    public static final int showDetails = 0x7f0801a3;
    public static final int showImage = 0x7f0801a5;
    public static final int showTitle = 0x7f0801a6;
    public static final int showsProgress = 0x7f0801a7;
    public static final int toolbar = 0x7f0801eb;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main = 0x7f0b001c;
    public static final int activity_no_internet = 0x7f0b001d;
    public static final int activity_search = 0x7f0b001e;
    public static final int activity_show = 0x7f0b001f;
    public static final int episode_item_card = 0x7f0b0030;
    public static final int list_item_card = 0x7f0b0031;
    public static final int search_item_card = 0x7f0b006b;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0d0000;
    public static final int ic_launcher_round = 0x7f0d0001;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 0x7f0f001c;
    public static final int episodes = 0x7f0f0028;
    public static final int recent_drama = 0x7f0f0095;
    public static final int recent_kshows = 0x7f0f0096;
    public static final int recent_movies = 0x7f0f0097;

    private string() {}
  }

  public static final class style {
    public static final int Theme_DramaCool = 0x7f100218;
    public static final int roundedImageView = 0x7f100446;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f120000;
    public static final int data_extraction_rules = 0x7f120001;

    private xml() {}
  }
}
