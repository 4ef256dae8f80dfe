/*
 * Builds Android data-binding objects for this app's layouts. It takes a layout resource id and an
 * inflated root view, finds the matching binding class and constructs it with the given
 * DataBindingComponent. Resource ids are first turned into dense local ids 1 to 66 through a
 * static SparseIntArray, and those ids drive two switch statements. Each case checks that the root
 * view's tag is the exact "layout/<name>_0" string before it constructs anything. A second table
 * turns those tag strings back into resource ids, and a one-entry table names binding variable id
 * 0. One dependency mapper is also reported. All tables are static and filled during class
 * initialization, so an instance of the mapper has no state of its own.
 */
package com.elritra.zjoa;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the single-view and view-array binder lookups, the tag-to-layout lookup, the
 * variable-id-to-name lookup and dependency collection. There are no instance fields, so any two
 * instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "layout not handled by this mapper". Ids 1 to 26 are the activity_*
   * layouts, numbered in alphabetical order of layout name.
   */
  private static final int LAYOUT_ACTIVITYADDDAILY = 1;

  private static final int LAYOUT_ACTIVITYADDSTATISTICS = 2;

  private static final int LAYOUT_ACTIVITYADDSTATISTICSUSER = 3;

  private static final int LAYOUT_ACTIVITYADDTARGET = 4;

  private static final int LAYOUT_ACTIVITYBASE = 5;

  private static final int LAYOUT_ACTIVITYBASICDATA = 6;

  private static final int LAYOUT_ACTIVITYCOMPANYINFO = 7;

  private static final int LAYOUT_ACTIVITYCUSTOMFOLLOW = 8;

  private static final int LAYOUT_ACTIVITYCUSTOMSTATISTICS = 9;

  private static final int LAYOUT_ACTIVITYDAILYDETAIL = 10;

  private static final int LAYOUT_ACTIVITYDAYSTATE = 11;

  private static final int LAYOUT_ACTIVITYFOLLOWSTATISTICS = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMONEYBACK = 15;

  private static final int LAYOUT_ACTIVITYMYREVIEW = 16;

  private static final int LAYOUT_ACTIVITYNEWADDRETURNACTIVITY = 17;

  private static final int LAYOUT_ACTIVITYNEWNOTICE = 18;

  private static final int LAYOUT_ACTIVITYPERSONDATA = 19;

  private static final int LAYOUT_ACTIVITYPERSONTARGET = 20;

  private static final int LAYOUT_ACTIVITYRETURNMONEY = 21;

  private static final int LAYOUT_ACTIVITYSIGNRECORD = 22;

  private static final int LAYOUT_ACTIVITYSPLASH = 23;

  private static final int LAYOUT_ACTIVITYTARGET = 24;

  private static final int LAYOUT_ACTIVITYTARGETRECORD = 25;

  private static final int LAYOUT_ACTIVITYTARGETRECORDADD = 26;

  /**
   * Ids 27 and 28 are layouts whose names start with neither activity_, fragment_ nor item_; the
   * only other such layout is layout_bottom_nav_column at 66.
   */
  private static final int LAYOUT_DIALOGITEMSOURCE = 27;

  private static final int LAYOUT_DRAWERLAYOUT = 28;

  /**
   * Ids 29 to 42 are the fragment_* layouts.
   */
  private static final int LAYOUT_FRAGMENTADDDAILY = 29;

  private static final int LAYOUT_FRAGMENTBASE = 30;

  private static final int LAYOUT_FRAGMENTBASICDATAONE = 31;

  private static final int LAYOUT_FRAGMENTBASICDATATWO = 32;

  private static final int LAYOUT_FRAGMENTCOMMONCUSTOM = 33;

  private static final int LAYOUT_FRAGMENTCOMMUNICATE = 34;

  private static final int LAYOUT_FRAGMENTCOMPANYITEM = 35;

  private static final int LAYOUT_FRAGMENTCONTACT = 36;

  private static final int LAYOUT_FRAGMENTCUSTOMBASE = 37;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 38;

  private static final int LAYOUT_FRAGMENTMSG = 39;

  private static final int LAYOUT_FRAGMENTMYCUSTOM = 40;

  private static final int LAYOUT_FRAGMENTMYREVIEW = 41;

  private static final int LAYOUT_FRAGMENTWORKCIRCLE = 42;

  /**
   * Ids 43 to 65 are the item_* layouts. Cases for 43 to 50 are in getDataBinder's own switch, and
   * cases from 51 on are in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMADDTARGET = 43;

  private static final int LAYOUT_ITEMBASICDATATWO = 44;

  private static final int LAYOUT_ITEMBRIEFADDLAYOUT = 45;

  private static final int LAYOUT_ITEMCOMMONCUSTOMLAYOUT = 46;

  private static final int LAYOUT_ITEMCOMPANYITEM = 47;

  private static final int LAYOUT_ITEMDAILYREPORTDATALAYOUT = 48;

  private static final int LAYOUT_ITEMDAILYRESPORTDETAILLAYOUT = 49;

  /**
   * Highest id with a case in getDataBinder's switch. Which method handles an id depends only on
   * where its case block sits, not on the number itself.
   */
  private static final int LAYOUT_ITEMDIALOGDROP = 50;

  /**
   * First id whose case lives in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMHOMEBANNERKPILAYOUT = 51;

  private static final int LAYOUT_ITEMHOMEBANNERLAYOUT = 52;

  private static final int LAYOUT_ITEMHOMENOTICELAYOUT = 53;

  private static final int LAYOUT_ITEMHOMETODAYLAYOUT = 54;

  private static final int LAYOUT_ITEMHOMEWAITCHECKLAYOUT = 55;

  private static final int LAYOUT_ITEMMSGCOMMUNICATEMSGLAYOUT = 56;

  private static final int LAYOUT_ITEMMYCUSTOMLAYOUT = 57;

  private static final int LAYOUT_ITEMPARTSTATISTICS = 58;

  private static final int LAYOUT_ITEMPLAN = 59;

  private static final int LAYOUT_ITEMRETURNMONEYLAYOUT = 60;

  private static final int LAYOUT_ITEMSIGNRECORDLAYOUT = 61;

  private static final int LAYOUT_ITEMTARGET = 62;

  private static final int LAYOUT_ITEMTARGETRECORD = 63;

  private static final int LAYOUT_ITEMWORKCIRCLELAYOUT = 64;

  private static final int LAYOUT_ITEMWORKCIRCLEPICLAYOUT = 65;

  /**
   * Highest local id, equal to the entry count of 66 used as the initial capacity of both lookup
   * tables. A new layout would take 67; a capacity that is then too small only costs a resize, not
   * a wrong lookup.
   */
  private static final int LAYOUT_LAYOUTBOTTOMNAVCOLUMN = 66;

  /**
   * Maps each R.layout resource id to its local id. SparseIntArray keeps its keys sorted and finds
   * them by binary search, avoiding boxed Integer keys. Its get(key) returns 0 for an absent key,
   * which is why no constant above uses 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Runs once, when the class initializes, so every method sees a complete table. Each put pairs
    // a resource id with the constant of the same layout name. A second put with the same key
    // would replace the earlier local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_daily, LAYOUT_ACTIVITYADDDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_statistics, LAYOUT_ACTIVITYADDSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_statistics_user, LAYOUT_ACTIVITYADDSTATISTICSUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_target, LAYOUT_ACTIVITYADDTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basic_data, LAYOUT_ACTIVITYBASICDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_info, LAYOUT_ACTIVITYCOMPANYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_follow, LAYOUT_ACTIVITYCUSTOMFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_statistics, LAYOUT_ACTIVITYCUSTOMSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_detail, LAYOUT_ACTIVITYDAILYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_day_state, LAYOUT_ACTIVITYDAYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_statistics, LAYOUT_ACTIVITYFOLLOWSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_back, LAYOUT_ACTIVITYMONEYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_review, LAYOUT_ACTIVITYMYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_add_return_activity, LAYOUT_ACTIVITYNEWADDRETURNACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_notice, LAYOUT_ACTIVITYNEWNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_data, LAYOUT_ACTIVITYPERSONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_target, LAYOUT_ACTIVITYPERSONTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_money, LAYOUT_ACTIVITYRETURNMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_record, LAYOUT_ACTIVITYSIGNRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_target, LAYOUT_ACTIVITYTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_target_record, LAYOUT_ACTIVITYTARGETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_target_record_add, LAYOUT_ACTIVITYTARGETRECORDADD);
    // Insertion order does not matter here, because SparseIntArray places each key in sorted
    // position as it is put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_source, LAYOUT_DIALOGITEMSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_layout, LAYOUT_DRAWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_daily, LAYOUT_FRAGMENTADDDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basic_data_one, LAYOUT_FRAGMENTBASICDATAONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basic_data_two, LAYOUT_FRAGMENTBASICDATATWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_custom, LAYOUT_FRAGMENTCOMMONCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_communicate, LAYOUT_FRAGMENTCOMMUNICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_item, LAYOUT_FRAGMENTCOMPANYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_base, LAYOUT_FRAGMENTCUSTOMBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_custom, LAYOUT_FRAGMENTMYCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_review, LAYOUT_FRAGMENTMYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_circle, LAYOUT_FRAGMENTWORKCIRCLE);
    // Item layouts from here on. Together with 216, these puts cover every id the two switches
    // have cases for.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_target, LAYOUT_ITEMADDTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_data_two, LAYOUT_ITEMBASICDATATWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brief_add_layout, LAYOUT_ITEMBRIEFADDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_custom_layout, LAYOUT_ITEMCOMMONCUSTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_item, LAYOUT_ITEMCOMPANYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_report_data_layout, LAYOUT_ITEMDAILYREPORTDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_resport_detail_layout, LAYOUT_ITEMDAILYRESPORTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_drop, LAYOUT_ITEMDIALOGDROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner_kpi_layout, LAYOUT_ITEMHOMEBANNERKPILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner_layout, LAYOUT_ITEMHOMEBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_notice_layout, LAYOUT_ITEMHOMENOTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_today_layout, LAYOUT_ITEMHOMETODAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_wait_check_layout, LAYOUT_ITEMHOMEWAITCHECKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_communicate_msg_layout, LAYOUT_ITEMMSGCOMMUNICATEMSGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_custom_layout, LAYOUT_ITEMMYCUSTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_part_statistics, LAYOUT_ITEMPARTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan, LAYOUT_ITEMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_return_money_layout, LAYOUT_ITEMRETURNMONEYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_record_layout, LAYOUT_ITEMSIGNRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_target, LAYOUT_ITEMTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_target_record, LAYOUT_ITEMTARGETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_circle_layout, LAYOUT_ITEMWORKCIRCLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_circle_pic_layout, LAYOUT_ITEMWORKCIRCLEPICLAYOUT);
    // 66th entry. Each local id from 1 to 66 appears as a value exactly once, so every case label
    // in both switches can be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_nav_column, LAYOUT_LAYOUTBOTTOMNAVCOLUMN);
  }

  /**
   * Creates the binding for a layout with a single root view. An unknown resource id returns null.
   * For a known one, the root's tag must be present and must equal that layout's "layout/<name>_0"
   * string, or an exception is thrown. Example: R.layout.item_plan maps to 59, which has no case
   * in this method's switch. Control therefore passes to internalGetViewDataBinding1, case
   * LAYOUT_ITEMPLAN, where tag "layout/item_plan_0" yields a new ItemPlanBindingImpl and any other
   * tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id missing from the table gives 0 here rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local ids run from 1 to 66, so a positive value means the layout was found in the table.
    if(localizedLayoutId > 0) {
      // The tag is read once and then used by every case below and passed on to the second switch
      // method.
      final Object tag = view.getTag();
      // A missing tag fails for every known layout before any layout-specific check. It raises a
      // plain RuntimeException, unlike the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through. Any local id
      // without a case here leaves the switch normally and reaches the call after it, whatever its
      // number.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDDAILY: {
          // The literal is the receiver of equals, so a tag of any type can be compared safely. A
          // non-String tag simply fails to match and reaches the throw below.
          if ("layout/activity_add_daily_0".equals(tag)) {
            // A new binding object is built on every call; this mapper keeps no reference to it
            // and caches nothing.
            return new com.elritra.zjoa.databinding.ActivityAddDailyBindingImpl(component, view);
          }
          // A view inflated from a different layout, or tagged by hand, stops here. The message
          // names the expected layout and appends the received tag through its toString().
          throw new IllegalArgumentException("The tag for activity_add_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSTATISTICS: {
          if ("layout/activity_add_statistics_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ActivityAddStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSTATISTICSUSER: {
          if ("layout/activity_add_statistics_user_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ActivityAddStatisticsUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_statistics_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTARGET: {
          if ("layout/activity_add_target_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ActivityAddTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_target is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASICDATA: {
          if ("layout/activity_basic_data_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ActivityBasicDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basic_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYINFO: {
          if ("layout/activity_company_info_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ActivityCompanyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMFOLLOW: {
          if ("layout/activity_custom_follow_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ActivityCustomFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMSTATISTICS: {
          if ("layout/activity_custom_statistics_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ActivityCustomStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAILYDETAIL: {
          if ("layout/activity_daily_detail_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ActivityDailyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAYSTATE: {
          if ("layout/activity_day_state_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ActivityDayStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOWSTATISTICS: {
          if ("layout/activity_follow_statistics_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ActivityFollowStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Case labels are the named constants, so renumbering a constant moves its dispatch along
        // with it, provided the table in the static block uses the same constant.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYBACK: {
          if ("layout/activity_money_back_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ActivityMoneyBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYREVIEW: {
          if ("layout/activity_my_review_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ActivityMyReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_review is invalid. Received: " + tag);
        }
        // The tag string, the layout name in the message and the binding class name all come from
        // the same layout name; renaming the layout means changing all three together.
        case  LAYOUT_ACTIVITYNEWADDRETURNACTIVITY: {
          if ("layout/activity_new_add_return_activity_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ActivityNewAddReturnActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_add_return_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWNOTICE: {
          if ("layout/activity_new_notice_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ActivityNewNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONDATA: {
          if ("layout/activity_person_data_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ActivityPersonDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONTARGET: {
          if ("layout/activity_person_target_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ActivityPersonTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_target is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETURNMONEY: {
          if ("layout/activity_return_money_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ActivityReturnMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_return_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNRECORD: {
          if ("layout/activity_sign_record_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ActivitySignRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTARGET: {
          if ("layout/activity_target_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ActivityTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_target is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTARGETRECORD: {
          if ("layout/activity_target_record_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ActivityTargetRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_target_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTARGETRECORDADD: {
          if ("layout/activity_target_record_add_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ActivityTargetRecordAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_target_record_add is invalid. Received: " + tag);
        }
        // First case outside the activity group. It uses the same tag form, with the layout name
        // followed by _0.
        case  LAYOUT_DIALOGITEMSOURCE: {
          if ("layout/dialog_item_source_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.DialogItemSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_item_source is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERLAYOUT: {
          if ("layout/drawer_layout_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.DrawerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_layout is invalid. Received: " + tag);
        }
        // Fragment cases, local ids 29 to 42, have the same check-then-construct shape.
        case  LAYOUT_FRAGMENTADDDAILY: {
          if ("layout/fragment_add_daily_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.FragmentAddDailyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASE: {
          if ("layout/fragment_base_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.FragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASICDATAONE: {
          if ("layout/fragment_basic_data_one_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.FragmentBasicDataOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basic_data_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASICDATATWO: {
          if ("layout/fragment_basic_data_two_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.FragmentBasicDataTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basic_data_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONCUSTOM: {
          if ("layout/fragment_common_custom_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.FragmentCommonCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNICATE: {
          if ("layout/fragment_communicate_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.FragmentCommunicateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_communicate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPANYITEM: {
          if ("layout/fragment_company_item_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.FragmentCompanyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMBASE: {
          if ("layout/fragment_custom_base_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.FragmentCustomBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSG: {
          if ("layout/fragment_msg_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.FragmentMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCUSTOM: {
          if ("layout/fragment_my_custom_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.FragmentMyCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYREVIEW: {
          if ("layout/fragment_my_review_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.FragmentMyReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKCIRCLE: {
          if ("layout/fragment_work_circle_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.FragmentWorkCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_circle is invalid. Received: " + tag);
        }
        // Item cases start here; only ids 43 to 50 have cases in this method.
        case  LAYOUT_ITEMADDTARGET: {
          if ("layout/item_add_target_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ItemAddTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_target is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASICDATATWO: {
          if ("layout/item_basic_data_two_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ItemBasicDataTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_basic_data_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRIEFADDLAYOUT: {
          if ("layout/item_brief_add_layout_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ItemBriefAddLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brief_add_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONCUSTOMLAYOUT: {
          if ("layout/item_common_custom_layout_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ItemCommonCustomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_custom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYITEM: {
          if ("layout/item_company_item_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ItemCompanyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAILYREPORTDATALAYOUT: {
          if ("layout/item_daily_report_data_layout_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ItemDailyReportDataLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_daily_report_data_layout is invalid. Received: " + tag);
        }
        // The tag must match character for character; a tag differing only in spelling from the
        // layout name here is rejected with IllegalArgumentException.
        case  LAYOUT_ITEMDAILYRESPORTDETAILLAYOUT: {
          if ("layout/item_daily_resport_detail_layout_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ItemDailyResportDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_daily_resport_detail_layout is invalid. Received: " + tag);
        }
        // Last case in this switch, local id 50. Ids 51 to 66 continue past the closing brace.
        case  LAYOUT_ITEMDIALOGDROP: {
          if ("layout/item_dialog_drop_0".equals(tag)) {
            return new com.elritra.zjoa.databinding.ItemDialogDropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_drop is invalid. Received: " + tag);
        }
      }
      // Layouts 51 and above are handled by the second lookup method
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // Reached only when the resource id is missing from INTERNAL_LAYOUT_ID_LOOKUP. A known id
    // either returns a binding or throws, in this method or in internalGetViewDataBinding1.
    return null;
  }

  /**
   * Variant for layouts inflated as several root views. It returns null for a null or empty array
   * and for an unknown resource id. For a known id it reads the tag of views[0] and throws if that
   * tag is null; otherwise it also returns null, because no case here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing, so a null or empty array returns null instead of throwing. A null
    // element at index 0 would still throw a NullPointerException at getTag below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is inspected; the remaining elements are never read.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Same failure as in the single-view method, raised even though no binding would be built
      // afterwards.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here.
    return null;
  }

  /**
   * Reverse of the tag check: turns a "layout/<name>_0" tag into its R.layout id, or 0 for a null
   * or unrecognised tag. The first call with a non-null tag initializes InnerLayoutIdLookup, whose
   * static block fills the map at that point.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the map is touched. HashMap.get(null) would also give null and then
    // 0, since no null key is stored, but it would load the holder class for no benefit.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Testing for null before unboxing avoids a NullPointerException. "layout/unknown_0" finds
    // nothing and returns 0, while "layout/item_plan_0" returns R.layout.item_plan.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. Id 0 gives "_all"; SparseArray.get returns null for
   * any other id, and that null goes straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports other mappers to consult alongside this one. Each call returns a new list holding one
   * newly constructed mapper from the data binding library's base adapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single element added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Second half of getDataBinder's dispatch, holding the cases for local ids 51 to 66 under the
   * same rule: an exact tag match constructs a binding, a mismatch throws. The caller has already
   * rejected a null tag. An id with no case here returns null, but getDataBinder only calls this
   * for found ids its own switch did not handle.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The kpi banner and plain banner layouts have distinct tags, so a view tagged for one of
      // them is never bound as the other.
      case  LAYOUT_ITEMHOMEBANNERKPILAYOUT: {
        if ("layout/item_home_banner_kpi_layout_0".equals(tag)) {
          return new com.elritra.zjoa.databinding.ItemHomeBannerKpiLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner_kpi_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBANNERLAYOUT: {
        if ("layout/item_home_banner_layout_0".equals(tag)) {
          return new com.elritra.zjoa.databinding.ItemHomeBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner_layout is invalid. Received: " + tag);
      }
      // As in the first switch, the literal is the receiver of equals, so an unexpected tag type
      // falls to the throw rather than causing a cast failure.
      case  LAYOUT_ITEMHOMENOTICELAYOUT: {
        if ("layout/item_home_notice_layout_0".equals(tag)) {
          return new com.elritra.zjoa.databinding.ItemHomeNoticeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_notice_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETODAYLAYOUT: {
        if ("layout/item_home_today_layout_0".equals(tag)) {
          return new com.elritra.zjoa.databinding.ItemHomeTodayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_today_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEWAITCHECKLAYOUT: {
        if ("layout/item_home_wait_check_layout_0".equals(tag)) {
          return new com.elritra.zjoa.databinding.ItemHomeWaitCheckLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_wait_check_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGCOMMUNICATEMSGLAYOUT: {
        if ("layout/item_msg_communicate_msg_layout_0".equals(tag)) {
          return new com.elritra.zjoa.databinding.ItemMsgCommunicateMsgLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_communicate_msg_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCUSTOMLAYOUT: {
        if ("layout/item_my_custom_layout_0".equals(tag)) {
          return new com.elritra.zjoa.databinding.ItemMyCustomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_custom_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTSTATISTICS: {
        if ("layout/item_part_statistics_0".equals(tag)) {
          return new com.elritra.zjoa.databinding.ItemPartStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_part_statistics is invalid. Received: " + tag);
      }
      // Local id 59, the case reached in the example traced at getDataBinder.
      case  LAYOUT_ITEMPLAN: {
        if ("layout/item_plan_0".equals(tag)) {
          return new com.elritra.zjoa.databinding.ItemPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRETURNMONEYLAYOUT: {
        if ("layout/item_return_money_layout_0".equals(tag)) {
          return new com.elritra.zjoa.databinding.ItemReturnMoneyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_return_money_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIGNRECORDLAYOUT: {
        if ("layout/item_sign_record_layout_0".equals(tag)) {
          return new com.elritra.zjoa.databinding.ItemSignRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_record_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTARGET: {
        if ("layout/item_target_0".equals(tag)) {
          return new com.elritra.zjoa.databinding.ItemTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_target is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTARGETRECORD: {
        if ("layout/item_target_record_0".equals(tag)) {
          return new com.elritra.zjoa.databinding.ItemTargetRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_target_record is invalid. Received: " + tag);
      }
      // This layout and the _pic_ layout below differ only in their middle word, and each tag
      // matches only its own case.
      case  LAYOUT_ITEMWORKCIRCLELAYOUT: {
        if ("layout/item_work_circle_layout_0".equals(tag)) {
          return new com.elritra.zjoa.databinding.ItemWorkCircleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_circle_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKCIRCLEPICLAYOUT: {
        if ("layout/item_work_circle_pic_layout_0".equals(tag)) {
          return new com.elritra.zjoa.databinding.ItemWorkCirclePicLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_circle_pic_layout is invalid. Received: " + tag);
      }
      // Local id 66, the only layout handled here that does not start with item_.
      case  LAYOUT_LAYOUTBOTTOMNAVCOLUMN: {
        if ("layout/layout_bottom_nav_column_0".equals(tag)) {
          return new com.elritra.zjoa.databinding.LayoutBottomNavColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_nav_column is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. With the current table, none of ids 51 to 66 gets
    // here.
    return null;
  }
    /**
     * Holder for the variable-id-to-name table. As a static nested class it is initialized on
     * first access from convertBrIdToString, not when the outer class loads.
     */
    private static class InnerBrLookup {
    /**
     * Capacity 2 for a single entry. Capacity affects only when the arrays grow, never what a
     * lookup returns.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);
    static {
      // Id 0 is the only key, so lookups for every other id return null.
      sKeys.put(0, "_all");
    }
  }

    /**
     * Holder for the tag-to-resource-id map used by getLayoutId. Java initializes it the first
     * time sKeys is referenced, so a process that never calls getLayoutId with a non-null tag
     * never builds the map.
     */
    private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 66 up to a 128-slot table. With the default load
     * factor of 0.75 it resizes only after 96 entries, so the 66 puts below never cause a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);
    static {
      // Each key is exactly the tag string that one switch case compares against. A tag found here
      // therefore gives a resource id whose case in getDataBinder accepts that same tag.
      sKeys.put("layout/activity_add_daily_0", com.elritra.zjoa.R.layout.activity_add_daily);
      sKeys.put("layout/activity_add_statistics_0", com.elritra.zjoa.R.layout.activity_add_statistics);
      sKeys.put("layout/activity_add_statistics_user_0", com.elritra.zjoa.R.layout.activity_add_statistics_user);
      sKeys.put("layout/activity_add_target_0", com.elritra.zjoa.R.layout.activity_add_target);
      sKeys.put("layout/activity_base_0", com.elritra.zjoa.R.layout.activity_base);
      sKeys.put("layout/activity_basic_data_0", com.elritra.zjoa.R.layout.activity_basic_data);
      sKeys.put("layout/activity_company_info_0", com.elritra.zjoa.R.layout.activity_company_info);
      sKeys.put("layout/activity_custom_follow_0", com.elritra.zjoa.R.layout.activity_custom_follow);
      sKeys.put("layout/activity_custom_statistics_0", com.elritra.zjoa.R.layout.activity_custom_statistics);
      sKeys.put("layout/activity_daily_detail_0", com.elritra.zjoa.R.layout.activity_daily_detail);
      sKeys.put("layout/activity_day_state_0", com.elritra.zjoa.R.layout.activity_day_state);
      sKeys.put("layout/activity_follow_statistics_0", com.elritra.zjoa.R.layout.activity_follow_statistics);
      sKeys.put("layout/activity_login_0", com.elritra.zjoa.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.elritra.zjoa.R.layout.activity_main);
      sKeys.put("layout/activity_money_back_0", com.elritra.zjoa.R.layout.activity_money_back);
      sKeys.put("layout/activity_my_review_0", com.elritra.zjoa.R.layout.activity_my_review);
      sKeys.put("layout/activity_new_add_return_activity_0", com.elritra.zjoa.R.layout.activity_new_add_return_activity);
      sKeys.put("layout/activity_new_notice_0", com.elritra.zjoa.R.layout.activity_new_notice);
      sKeys.put("layout/activity_person_data_0", com.elritra.zjoa.R.layout.activity_person_data);
      sKeys.put("layout/activity_person_target_0", com.elritra.zjoa.R.layout.activity_person_target);
      sKeys.put("layout/activity_return_money_0", com.elritra.zjoa.R.layout.activity_return_money);
      sKeys.put("layout/activity_sign_record_0", com.elritra.zjoa.R.layout.activity_sign_record);
      sKeys.put("layout/activity_splash_0", com.elritra.zjoa.R.layout.activity_splash);
      sKeys.put("layout/activity_target_0", com.elritra.zjoa.R.layout.activity_target);
      sKeys.put("layout/activity_target_record_0", com.elritra.zjoa.R.layout.activity_target_record);
      sKeys.put("layout/activity_target_record_add_0", com.elritra.zjoa.R.layout.activity_target_record_add);
      sKeys.put("layout/dialog_item_source_0", com.elritra.zjoa.R.layout.dialog_item_source);
      sKeys.put("layout/drawer_layout_0", com.elritra.zjoa.R.layout.drawer_layout);
      sKeys.put("layout/fragment_add_daily_0", com.elritra.zjoa.R.layout.fragment_add_daily);
      sKeys.put("layout/fragment_base_0", com.elritra.zjoa.R.layout.fragment_base);
      sKeys.put("layout/fragment_basic_data_one_0", com.elritra.zjoa.R.layout.fragment_basic_data_one);
      sKeys.put("layout/fragment_basic_data_two_0", com.elritra.zjoa.R.layout.fragment_basic_data_two);
      sKeys.put("layout/fragment_common_custom_0", com.elritra.zjoa.R.layout.fragment_common_custom);
      sKeys.put("layout/fragment_communicate_0", com.elritra.zjoa.R.layout.fragment_communicate);
      sKeys.put("layout/fragment_company_item_0", com.elritra.zjoa.R.layout.fragment_company_item);
      sKeys.put("layout/fragment_contact_0", com.elritra.zjoa.R.layout.fragment_contact);
      sKeys.put("layout/fragment_custom_base_0", com.elritra.zjoa.R.layout.fragment_custom_base);
      sKeys.put("layout/fragment_home_page_0", com.elritra.zjoa.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_msg_0", com.elritra.zjoa.R.layout.fragment_msg);
      sKeys.put("layout/fragment_my_custom_0", com.elritra.zjoa.R.layout.fragment_my_custom);
      sKeys.put("layout/fragment_my_review_0", com.elritra.zjoa.R.layout.fragment_my_review);
      sKeys.put("layout/fragment_work_circle_0", com.elritra.zjoa.R.layout.fragment_work_circle);
      sKeys.put("layout/item_add_target_0", com.elritra.zjoa.R.layout.item_add_target);
      sKeys.put("layout/item_basic_data_two_0", com.elritra.zjoa.R.layout.item_basic_data_two);
      sKeys.put("layout/item_brief_add_layout_0", com.elritra.zjoa.R.layout.item_brief_add_layout);
      sKeys.put("layout/item_common_custom_layout_0", com.elritra.zjoa.R.layout.item_common_custom_layout);
      sKeys.put("layout/item_company_item_0", com.elritra.zjoa.R.layout.item_company_item);
      sKeys.put("layout/item_daily_report_data_layout_0", com.elritra.zjoa.R.layout.item_daily_report_data_layout);
      sKeys.put("layout/item_daily_resport_detail_layout_0", com.elritra.zjoa.R.layout.item_daily_resport_detail_layout);
      sKeys.put("layout/item_dialog_drop_0", com.elritra.zjoa.R.layout.item_dialog_drop);
      sKeys.put("layout/item_home_banner_kpi_layout_0", com.elritra.zjoa.R.layout.item_home_banner_kpi_layout);
      sKeys.put("layout/item_home_banner_layout_0", com.elritra.zjoa.R.layout.item_home_banner_layout);
      sKeys.put("layout/item_home_notice_layout_0", com.elritra.zjoa.R.layout.item_home_notice_layout);
      sKeys.put("layout/item_home_today_layout_0", com.elritra.zjoa.R.layout.item_home_today_layout);
      sKeys.put("layout/item_home_wait_check_layout_0", com.elritra.zjoa.R.layout.item_home_wait_check_layout);
      sKeys.put("layout/item_msg_communicate_msg_layout_0", com.elritra.zjoa.R.layout.item_msg_communicate_msg_layout);
      sKeys.put("layout/item_my_custom_layout_0", com.elritra.zjoa.R.layout.item_my_custom_layout);
      sKeys.put("layout/item_part_statistics_0", com.elritra.zjoa.R.layout.item_part_statistics);
      sKeys.put("layout/item_plan_0", com.elritra.zjoa.R.layout.item_plan);
      sKeys.put("layout/item_return_money_layout_0", com.elritra.zjoa.R.layout.item_return_money_layout);
      sKeys.put("layout/item_sign_record_layout_0", com.elritra.zjoa.R.layout.item_sign_record_layout);
      sKeys.put("layout/item_target_0", com.elritra.zjoa.R.layout.item_target);
      sKeys.put("layout/item_target_record_0", com.elritra.zjoa.R.layout.item_target_record);
      sKeys.put("layout/item_work_circle_layout_0", com.elritra.zjoa.R.layout.item_work_circle_layout);
      sKeys.put("layout/item_work_circle_pic_layout_0", com.elritra.zjoa.R.layout.item_work_circle_pic_layout);
      // 66th entry, one per local id. A layout added to INTERNAL_LAYOUT_ID_LOOKUP and given a
      // case, but with no key here, would still bind, yet getLayoutId would return 0 for its tag.
      sKeys.put("layout/layout_bottom_nav_column_0", com.elritra.zjoa.R.layout.layout_bottom_nav_column);
    }
  }
}
