/*
 * Holds a training sign-up detail reply in two parts. base gives the training type, title,
 * thumbnails and business files. page holds the sign-up page content: block_1, the enroll window,
 * block_2, contact details and a preview list. Several classes repeat the same url, extension,
 * type and download fields, but their field types differ. ThumbnailBean keeps id and
 * file_created_at as ints, where the other file classes use strings, and RealImageBean also keeps
 * type as a string.
 */
package com.syvovan.benteng.https.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TrainEnrollDetailBean {

    public int error_code; // 错误码
    public String message; // 错误原因
    public DataBean data;

    public static class DataBean {

        public BaseBean base;
        public PageBean page;

        public static class BaseBean {

            public int training_type;
            public int is_appoint;
            public String title;
            public List<ThumbnailBean> thumbnail;
            public List<BusinessFileBean> business_files;

            public static class ThumbnailBean {

                public int id;
                public String url;
                public int file_created_at;
                public String file_source;
                public String extension;
                public int type;
                public String type_str;
                public String down_title;
                public String download_url;
            }

            public static class BusinessFileBean {

                public String down_title;
                public String url;
                public String file_created_at;
                public String file_source;
                public String extension;
                public String download_url;
                public String id;
                public int type;
                public String type_str;
            }
        }

        public static class PageBean {

            public Block1Bean block_1;
            public EnrollBean enroll;
            public Block2Bean block_2;
            public String contract;
            public String contract_phone;
            public List<PreViewBean> preview;

            public static class Block1Bean {

                public String title;
                public String block_1_key;
                public String block_1_value;
                public List<ImageBean> images;
                public List<ColumnBean> columns;

                /**
                 * Implements the adapter library's MultiItemEntity. getItemType returns the fixed
                 * value 0, so every image entry reports the same item type to a multi-type
                 * adapter.
                 */
                public static class ImageBean implements MultiItemEntity {

                    public String title;
                    /**
                     * Holds two levels of lists, so code reading it must walk both levels to reach
                     * each RealImageBean.
                     */
                    public List<List<RealImageBean>> path;

                    @Override
                    public int getItemType() {
                        return 0;
                    }
                }

                public static class RealImageBean {

                    public String id;
                    public String url;
                    public String file_created_at;
                    public String file_source;
                    public String extension;
                    public String type;
                    public String type_str;
                    public String down_title;
                    public String download_url;

                }

                public static class ColumnBean {
                    /**
                     * title : 2
                     * contents : 3
                     */

                    public String title;
                    public String contents;
                }
            }

            public static class EnrollBean {

                public int type;
                /**
                 * The start and end times here and in Block2Bean are ints, unlike the string
                 * timestamps in the file classes.
                 */
                public int start_time;
                public int end_time;
            }

            public static class Block2Bean {

                public int start_time;
                public int end_time;
                public String post_name;
                public String address;
                public String enroll_desc;
                public String title;
                public int is_must_completed;
                public int completion_node;
                public List<EnrollVideoBean> enroll_videos;

                public static class EnrollVideoBean {

                    public String id;
                    public String url;
                    public String file_created_at;
                    public String file_source;
                    public String extension;
                    public int type;
                    public String type_str;
                    public String down_title;
                    public String download_url;
                }
            }

            /**
             * Each preview entry pairs a resource id with its status, type and title, as the
             * sample shows.
             */
            public static class PreViewBean {
                /**
                 * res_id : 27
                 * status : 1
                 * type : 1
                 * title : 基础配置
                 */

                public String res_id;
                public int status;
                public String type;
                public String title;
            }
        }
    }
}
