package com.calnelor.zeus.basecommon.logger.entity;

import lombok.Data;

/**
 * Stand-in for the maker's zeus request log line.
 */
@Data
public class RequestLogEntity {
    private String title;
    private String name;
    private String url;
    private String ip;
    private String requestStr;
}
