package com.syvovan.benteng.tabs.tab_home.contacts.letter;

import java.util.Comparator;

// "@" sorts first, "#" sorts last, everything else by letter
public class PinyinComparator implements Comparator<SortModel> {

    /**
     * Ties are symmetric: two "@" items, or two "#" items, return 0, so items inside
     * those groups compare equal.
     */
    @Override
    public int compare(SortModel o1, SortModel o2) {
        // Null sort letters throw here, so every model must have sortLetters set before sorting.
        if(o1.getSortLetters().equals(o2.getSortLetters())){
            return 0;
        }else if(o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")){
            return -1;
        }else if(o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")){
            return 1;
        }else{
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }

}
