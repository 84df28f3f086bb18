package com.calnelor.ucenter.app.config;

import com.calnelor.tenantsecurity.domain.AuthorizedUser;
import com.calnelor.tenantsecurity.domain.UserInfoHolder;
import com.calnelor.zeus.basecommon.help.http.HttpRequestHelper;
import com.calnelor.zeus.basecommon.utils.JsonUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.web.filter.OncePerRequestFilter;

public class FilterConfig {

    /**
     * Sent as the userName login parameter, not as a header or bearer value.
     */
    @Value("${token}")
    private String token;

    @Value("${token-login-url}")
    private String loginUrl;

    @Value("${token-password}")
    private String password;

    @Bean
    public FilterRegistrationBean modifyParametersFilter(){
        FilterRegistrationBean registration = new FilterRegistrationBean();
        // ModifyParametersFilter is a non-static inner class, so this instance binds it to this
        // FilterConfig and its injected values.
        registration.setFilter(new ModifyParametersFilter());
        registration.addUrlPatterns("/api/*");
        registration.setName("modifyParametersFilter");
        // Order 1 runs this filter ahead of registrations with a higher order value.
        registration.setOrder(1);
        return registration;
    }



    class ModifyParametersFilter extends OncePerRequestFilter {

        @Override
        protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain filterChain) throws ServletException, IOException {
            String x_userinfo = request.getHeader("x-userinfo");
            String userName = FilterConfig.this.token;

            // Only presence is checked; the header's content is not parsed or validated here.
            if(StringUtils.isNotEmpty(x_userinfo)){
                filterChain.doFilter(request,response);
                return;
            }

            String url = FilterConfig.this.loginUrl;
            Map<String, Object> params = new HashMap<>();
            params.put("userName", userName);
            params.put("password", FilterConfig.this.password);

            // Every request without the header triggers a fresh login POST; nothing is cached
            // between requests.
            String result =  HttpRequestHelper.sendPost(url, params,"utf8");

            System.out.println(result);

            Map map = JsonUtils.fromJson(result, Map.class);

            // The data value is turned into text by concatenation and parsed a second time into
            // AuthorizedUser.
            AuthorizedUser authorizedUser
                    = JsonUtils.fromJson(map.get("data")+"", AuthorizedUser.class);

            System.out.println(JsonUtils.toJson(authorizedUser));
            // Must happen before doFilter so code further down the chain can read the user.
            UserInfoHolder.put(authorizedUser);
            filterChain.doFilter(request,response);

        }

    }

    public static void main(String[] args) {

    }
}
