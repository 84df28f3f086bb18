package com.calnelor.zeus.basecommon.logger.entity;

import lombok.Data;

/**
 * Stand-in for the maker's zeus response log line.
 */
@Data
public class ResponseLogEntity {
    private String title;
    private String name;
    private String url;
    private String ip;
    private String responseStr;
    private Long time;
}
