/*
 * Puts the caller's identity into UserInfoHolder for each request and clears it when the request
 * completes. preHandle reads the x-userinfo header and decodes it with CompressionUtils. If the
 * header is absent, it can fall back to a configured default JSON. It parses the JSON into an
 * AuthorizedUser. Parse failures are only logged, and the request continues without a stored user.
 */
package com.calnelor.tenantsecurity.interceptor;

import com.calnelor.tenantsecurity.annotation.SkipAuth;
import com.calnelor.tenantsecurity.domain.AuthorizedUser;
import com.calnelor.tenantsecurity.domain.IAuthorizedUser;
import com.calnelor.tenantsecurity.domain.UserInfoHolder;
import com.calnelor.tenantsecurity.utils.CompressionUtils;
import com.calnelor.tenantsecurity.utils.JsonUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.resource.ResourceHttpRequestHandler;

public class UserContextInterceptor implements HandlerInterceptor {

    private static final Logger logger = LoggerFactory.getLogger(UserContextInterceptor.class);

    /**
     * Fallback user JSON, used only when the header is missing and the handler method carries
     * SkipAuth. The empty default disables the fallback.
     */
    @Value("${xforce.tenant_security.starter.interceptors.default_user_info:}")
    private String defaultUserInfoJson;
    /**
     * 在业务处理器处理请求之前被调用
     * 如果返回false
     *     从当前的拦截器往回执行所有拦截器的afterCompletion(),再退出拦截器链
     * 如果返回true
     *    执行下一个拦截器,直到所有的拦截器都执行完毕
     *    再执行被拦截的Controller
     *    然后进入拦截器链,
     *    从最后一个拦截器往回执行所有的postHandle()
     *    接着再从最后一个拦截器往回执行所有的afterCompletion()
     */
    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler){
        // Static resource requests continue with no user context set.
        if(handler instanceof ResourceHttpRequestHandler){//swagger文件不拦截
            return true;
        }

        // 把授权用户信息注入到线程上下文中
        String user = request.getHeader("x-userinfo");
        logger.info("header.userinfo: " + user);

        // No header and no SkipAuth means the request passes with no user. SkipAuth with an empty
        // default also passes. SkipAuth with a default set uses the default JSON as the user.
        if (StringUtils.isEmpty(user)) {
            boolean isSkipAuth = handler instanceof HandlerMethod
                    && ((HandlerMethod) handler).hasMethodAnnotation(SkipAuth.class);

            if (!isSkipAuth || StringUtils.isEmpty(defaultUserInfoJson)) {
                // 直接放过
                return true;
            }
            user = defaultUserInfoJson;
        } else {
            user = CompressionUtils.decode(user);
        }
        logger.info("user:" + user);
        try {
            if (StringUtils.isNotEmpty(user)) {
                // A JSON error lands in the catch below. The request still proceeds, just without
                // a user in the holder.
                IAuthorizedUser userInfo = JsonUtils.fromJson(user, AuthorizedUser.class);
                if (userInfo!=null) {
                    UserInfoHolder.put(userInfo);
                } else {
                    logger.warn("userInfo == null");
                }
            }
        }catch (Exception e){
            logger.error("解析用户上下文发生异常", e);
        }
        return true;
    }

    /**
     * 在DispatcherServlet完全处理完请求后被调用
     */
    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) {
        // Called after any handler outcome once preHandle returned true. This clears whatever
        // preHandle stored, even on the static-resource path where nothing was stored.
        UserInfoHolder.clearContext();
    }
}
