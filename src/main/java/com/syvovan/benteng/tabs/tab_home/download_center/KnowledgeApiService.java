/*
 * Retrofit endpoint declarations for the knowledge base, download records and sharing. Most calls
 * return the raw body as a String for callers to parse. rxGetDownloadUrl calls the same batch-down
 * path as getDownloadUrl but returns an RxJava Observable of a parsed KnowledgeDownloadUrlBean.
 * Each path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL has.
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface KnowledgeApiService {
    /* 知识库接口 */
    @GET("/v3/api/mobile/knowledge/files")
    Call<String> getFileList(
            @Query("labels") String labels,
            @Query("folder_id") String folderId,
            @Query("filetype") String filetype,
            @Query("sortord") int sortord,
            @Query("page") int page,
            @Query("per_page") int per_page
    );

    @GET("/v3/api/mobile/knowledge/search")
    Call<String> searchKnowledgeFile(
            @Query("labels") String labels,
            @Query("filetype") String filetype,
            @Query("sortord") int sortord,
            @Query("page") int page,
            @Query("per_page") int per_page,
            @Query("title") String title
    );

    /**
     * fileId fills the path segment. DownloadCenterUtil passes the file's int id converted to a
     * string.
     */
    @GET("/v3/api/mobile/knowledge/files/{fileId}")
    Call<String> getFilePreview(@Path("fileId") String fileId);

    /**
     * ids is sent as a single query value, so the caller decides how several ids are joined.
     */
    @GET("/v3/api/mobile/knowledge/files/batch-down")
    Call<String> getDownloadUrl(@Query("ids") String ids);

    @GET("/v3/api/mobile/knowledge/files/batch-down")
    Observable<KnowledgeDownloadUrlBean> rxGetDownloadUrl(@Query("ids") String ids);


    @GET("/v3/api/mobile/knowledge/labels")
    Call<String> getLabels();

    @GET("/v3/api/mobile/knowledge/folders")
    Call<String> getFolders();

    @GET("/v3/api/mobile/knowledge/search-history")
    Call<String> getSearchHistory();

    /**
     * A PUT request sent with no body.
     */
    @PUT("/v3/api/mobile/knowledge/search-history/clear")
    Call<String> clearSearchHistory();

    @GET("/v3/api/mobile/download/user-download")
    Call<String> getMyDownloadList(
            @Query("file_type") String file_type,
            @Query("page") int page,
            @Query("per_page") int per_page
    );


    /**
     * A form-encoded POST, so module and module_id travel as form fields, not query parameters.
     */
    @FormUrlEncoded
    @POST("/share/app/getShareAddr")
    Call<String> getShareInfo(@Field("module") int module, @Field("module_id") int module_id);

// 删除下载记录
    @DELETE("/v3/api/mobile/download/list/{recordId}")
    Call<String> delDownloadRecord(@Path("recordId") int recodeId);

}
