/*
 * Adds the user-context interceptor to Spring MVC for every request path. The whole configuration
 * is active unless the enable property is set to false, since the property defaults to true.
 */
package com.calnelor.tenantsecurity.config;

import com.calnelor.tenantsecurity.interceptor.UserContextInterceptor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * The expression is evaluated against the property, so only an explicit false (or an expression
 * that evaluates false) turns off the bean and its registration.
 */
@ConditionalOnExpression("${xforce.tenant_security.starter.interceptors.enable:true}")
@Configuration
public class WebMvcInterceptorConfig implements WebMvcConfigurer {

    @Autowired
    private UserContextInterceptor userContextInterceptor;

    @Bean
    public UserContextInterceptor userContextInterceptor(){
        return new UserContextInterceptor();
    }



    @Override
    public void addInterceptors(InterceptorRegistry registry){
        // With no path patterns added, the interceptor applies to every mapped request.
        registry.addInterceptor(userContextInterceptor);
    }
}
