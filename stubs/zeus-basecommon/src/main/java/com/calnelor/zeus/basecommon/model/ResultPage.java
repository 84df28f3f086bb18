package com.calnelor.zeus.basecommon.model;

import java.util.List;

/**
 * Stand-in for the maker's zeus ResultPage: one page of a list and the total it was taken from.
 */
public class ResultPage<T> {

    private Long total;
    private List<T> list;

    public ResultPage() {
    }

    public ResultPage(Long total, List<T> list) {
        this.total = total;
        this.list = list;
    }

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
