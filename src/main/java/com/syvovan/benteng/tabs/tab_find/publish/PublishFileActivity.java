/*
 * Screen that only inflates the publish-file layout through its annotation and adds no behavior.
 */
package com.syvovan.benteng.tabs.tab_find.publish;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.education.besteng.R;

import org.xutils.view.annotation.ContentView;

@ContentView(R.layout.activity_publish_file)
public class PublishFileActivity extends BaseActivity {
}
