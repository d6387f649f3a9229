/*
 * Holds one contacts group: a display name, the sort letters used for grouping and ordering,
 * organization fields, and the users shown in the group's nested list.
 */
package com.syvovan.benteng.tabs.tab_home.contacts.letter;

import com.syvovan.benteng.https.entity.ContactsBean;

import java.util.List;

public class SortModel {
    private String name;   //显示的数据
     /**
      * SortAdapter builds its letter headers from this field's first character. PinyinComparator
      * puts "@" first and "#" last.
      */
     private String sortLetters;  //显示数据拼音的首字母
     private String orgid;  //显示数据
     private String first_orgname;
    private List<ContactsBean.DataBean.UserlistBean> userlist;

    public String getName() {
         return name;
     }

    public void setName(String name) {
         this.name = name;
     }

    public String getSortLetters() {
         return sortLetters;
     }

     public void setSortLetters(String sortLetters) {
         this.sortLetters = sortLetters;
     }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }
    public String getFirst_orgname() {
        return first_orgname;
    }

    public void setFirst_orgname(String first_orgname) {
        this.first_orgname = first_orgname;
    }



    public List<ContactsBean.DataBean.UserlistBean> getUserlist() {
        return userlist;
    }

    public void setUserlist(List<ContactsBean.DataBean.UserlistBean> userlist) {
        this.userlist = userlist;
    }
}
