/*
 * Maps one page of a video listing reply: the items under "data", a VimeoPaging object, and three
 * ints for page number, total and page size.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VimeoResponse implements Serializable {

    /**
     * Null when "data" is absent; an empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    private List<VimeoVideo> vimeoVideos;

    @SerializedName("paging")
    private VimeoPaging paging;

    @SerializedName("page")
    private int page;

    @SerializedName("total")
    private int total;

    /**
     * The JSON key is "per_page", while the accessors call it NumVideosOfPage. Missing numeric
     * keys read as 0, so a page size of 0 can mean the key was absent.
     */
    @SerializedName("per_page")
    private int numVideosOfPage;

    public List<VimeoVideo> getVimeoVideos() {
        return vimeoVideos;
    }

    public void setVimeoVideos(List<VimeoVideo> vimeoVideos) {
        this.vimeoVideos = vimeoVideos;
    }

    public VimeoPaging getPaging() {
        return paging;
    }

    public void setPaging(VimeoPaging paging) {
        this.paging = paging;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getNumVideosOfPage() {
        return numVideosOfPage;
    }

    public void setNumVideosOfPage(int numVideosOfPage) {
        this.numVideosOfPage = numVideosOfPage;
    }
}
