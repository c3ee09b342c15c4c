/*
 * Holds a status envelope (result, msg, code) around DataBeanX, a page of results with paging
 * counters and a list of DataBean records. A reader goes from getData() to DataBeanX, reads the
 * paging ints, then calls getData() again to reach the records. The same method name therefore
 * returns two different types depending on the level it is called on. Nothing is computed, copied
 * or validated, and unset fields keep Java defaults.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

import java.util.List;

public class DongTaiEntity {

    private boolean result;
    private String msg;
    private int code;
    /**
     * Null until set; every path into the page counters and records goes through this reference,
     * so it must be checked before use.
     */
    private DataBeanX data;

    /**
     * Returns false if setResult was never called, which looks the same as an explicit false.
     */
    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns 0 if never set, which cannot be told apart from a real code of 0.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Paging values are stored exactly as given. Nothing here derives totalPages from total and
     * pageSize or checks pageNum against totalPages: with total 45 and pageSize 10, getTotalPages
     * returns whatever was set, or 0 if nothing was.
     */
    public static class DataBeanX {
        private int pageNum;
        private int pageSize;
        /**
         * Kept apart from pageSize and from data.size(), and never compared with either, so a
         * caller picking one of these counts decides which to trust.
         */
        private int currentPageSize;
        private int total;
        private int totalPages;
        /**
         * Shares the name data with the outer field but holds the record list. getData here
         * returns this list reference itself, so edits made through it change the page.
         */
        private List<DataBean> data;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getCurrentPageSize() {
            return currentPageSize;
        }

        public void setCurrentPageSize(int currentPageSize) {
            this.currentPageSize = currentPageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One record of the page. Only aid (int) and title (String) have concrete types; every
         * other field is typed Object. Those fields hold whatever value was assigned, so a reader
         * must check the runtime type with instanceof before casting.
         */
        public static class DataBean {
            /**
             * Defaults to 0 when never set, which looks the same as a real value of 0.
             */
            private int aid;
            /**
             * Typed Object like every field below except title, so its setter accepts any value,
             * including null, without conversion.
             */
            private Object columnid;
            private Object columnorder;
            private Object catid;
            private Object iuid;
            private Object iloginname;
            private Object username;
            /**
             * The only String field in the record, so it can be shown without a cast; null if
             * never set.
             */
            private String title;
            private Object shorttitle;
            private Object highlight;
            private Object author;
            private Object fromsrc;
            private Object fromurl;
            private Object pubdate;
            private Object url;
            private Object summary;
            private Object contents;
            private Object origpicurl;
            private Object listpicurl;
            private Object mainpicurl;
            private Object videourl;
            private Object srcid;
            private Object srcidtype;
            private Object viewnum;
            private Object favtimes;
            private Object iaddtime;
            private Object ilastmodtime;
            private Object ilastmodinfo;
            private Object showinnernav;
            private Object apprstatus;
            private Object appriuid;
            private Object apprtime;
            private Object articlestatus;
            private Object iguid;

            public int getAid() {
                return aid;
            }

            public void setAid(int aid) {
                this.aid = aid;
            }

            /**
             * Returns the stored Object unchanged; a caller needing text must cast it or call
             * toString, which throws on a null reference.
             */
            public Object getColumnid() {
                return columnid;
            }

            public void setColumnid(Object columnid) {
                this.columnid = columnid;
            }

            public Object getColumnorder() {
                return columnorder;
            }

            public void setColumnorder(Object columnorder) {
                this.columnorder = columnorder;
            }

            public Object getCatid() {
                return catid;
            }

            public void setCatid(Object catid) {
                this.catid = catid;
            }

            public Object getIuid() {
                return iuid;
            }

            public void setIuid(Object iuid) {
                this.iuid = iuid;
            }

            public Object getIloginname() {
                return iloginname;
            }

            public void setIloginname(Object iloginname) {
                this.iloginname = iloginname;
            }

            public Object getUsername() {
                return username;
            }

            public void setUsername(Object username) {
                this.username = username;
            }

            /**
             * Returns the title exactly as set, with no trimming or default for null.
             */
            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public Object getShorttitle() {
                return shorttitle;
            }

            public void setShorttitle(Object shorttitle) {
                this.shorttitle = shorttitle;
            }

            public Object getHighlight() {
                return highlight;
            }

            public void setHighlight(Object highlight) {
                this.highlight = highlight;
            }

            public Object getAuthor() {
                return author;
            }

            public void setAuthor(Object author) {
                this.author = author;
            }

            public Object getFromsrc() {
                return fromsrc;
            }

            public void setFromsrc(Object fromsrc) {
                this.fromsrc = fromsrc;
            }

            public Object getFromurl() {
                return fromurl;
            }

            public void setFromurl(Object fromurl) {
                this.fromurl = fromurl;
            }

            /**
             * Returns whatever was stored, with no parsing or formatting; turning it into display
             * text is left to the caller.
             */
            public Object getPubdate() {
                return pubdate;
            }

            public void setPubdate(Object pubdate) {
                this.pubdate = pubdate;
            }

            public Object getUrl() {
                return url;
            }

            public void setUrl(Object url) {
                this.url = url;
            }

            public Object getSummary() {
                return summary;
            }

            public void setSummary(Object summary) {
                this.summary = summary;
            }

            public Object getContents() {
                return contents;
            }

            public void setContents(Object contents) {
                this.contents = contents;
            }

            /**
             * Returns the stored value as-is; nothing here checks that it is a non-null string
             * before a caller passes it on.
             */
            public Object getOrigpicurl() {
                return origpicurl;
            }

            public void setOrigpicurl(Object origpicurl) {
                this.origpicurl = origpicurl;
            }

            public Object getListpicurl() {
                return listpicurl;
            }

            public void setListpicurl(Object listpicurl) {
                this.listpicurl = listpicurl;
            }

            public Object getMainpicurl() {
                return mainpicurl;
            }

            public void setMainpicurl(Object mainpicurl) {
                this.mainpicurl = mainpicurl;
            }

            public Object getVideourl() {
                return videourl;
            }

            public void setVideourl(Object videourl) {
                this.videourl = videourl;
            }

            public Object getSrcid() {
                return srcid;
            }

            public void setSrcid(Object srcid) {
                this.srcid = srcid;
            }

            public Object getSrcidtype() {
                return srcidtype;
            }

            public void setSrcidtype(Object srcidtype) {
                this.srcidtype = srcidtype;
            }

            public Object getViewnum() {
                return viewnum;
            }

            public void setViewnum(Object viewnum) {
                this.viewnum = viewnum;
            }

            public Object getFavtimes() {
                return favtimes;
            }

            public void setFavtimes(Object favtimes) {
                this.favtimes = favtimes;
            }

            /**
             * Like the other Object getters, the value's runtime type depends entirely on what was
             * passed to the setter.
             */
            public Object getIaddtime() {
                return iaddtime;
            }

            public void setIaddtime(Object iaddtime) {
                this.iaddtime = iaddtime;
            }

            public Object getIlastmodtime() {
                return ilastmodtime;
            }

            public void setIlastmodtime(Object ilastmodtime) {
                this.ilastmodtime = ilastmodtime;
            }

            public Object getIlastmodinfo() {
                return ilastmodinfo;
            }

            public void setIlastmodinfo(Object ilastmodinfo) {
                this.ilastmodinfo = ilastmodinfo;
            }

            public Object getShowinnernav() {
                return showinnernav;
            }

            public void setShowinnernav(Object showinnernav) {
                this.showinnernav = showinnernav;
            }

            public Object getApprstatus() {
                return apprstatus;
            }

            public void setApprstatus(Object apprstatus) {
                this.apprstatus = apprstatus;
            }

            public Object getAppriuid() {
                return appriuid;
            }

            public void setAppriuid(Object appriuid) {
                this.appriuid = appriuid;
            }

            public Object getApprtime() {
                return apprtime;
            }

            public void setApprtime(Object apprtime) {
                this.apprtime = apprtime;
            }

            public Object getArticlestatus() {
                return articlestatus;
            }

            public void setArticlestatus(Object articlestatus) {
                this.articlestatus = articlestatus;
            }

            /**
             * The setter replaces the previous value with no check, so calling setIguid(null)
             * clears it.
             */
            public Object getIguid() {
                return iguid;
            }

            public void setIguid(Object iguid) {
                this.iguid = iguid;
            }
        }
    }
}
