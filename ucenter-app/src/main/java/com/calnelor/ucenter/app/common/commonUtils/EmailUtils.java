/*
 * Spring component that holds an injected FreeMarker Configuration and a logger named after the
 * runtime class; it declares no methods.
 */
package com.calnelor.ucenter.app.common.commonUtils;

import freemarker.template.Configuration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 邮件工具类
 */
@Component
public class EmailUtils {
    protected final Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private Configuration configuration;
}
