/*
 * Supplies the section model that QMUISection uses for diffing. Here cloneForDiff returns null,
 * and both comparisons answer false for any input.
 */
package com.syvovan.benteng.https.entity;

import com.qmuiteam.qmui.widget.section.QMUISection;

public class SectionHeader implements QMUISection.Model<SectionHeader> {

    @Override
    public SectionHeader cloneForDiff() {
        return null;
    }

    @Override
    public boolean isSameItem(SectionHeader other) {
        return false;
    }

    @Override
    public boolean isSameContent(SectionHeader other) {
        return false;
    }
}
