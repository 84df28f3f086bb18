/*
 * Logs calls to public methods of classes named *Controller under the controller package. Before
 * each call it records the start time and builds a RequestLogEntity from the current servlet
 * request and the JSON of each argument. After a normal return it logs a ResponseLogEntity with
 * the result and the elapsed milliseconds. The two advices hand data over through thread-local
 * fields, so they rely on running on the same thread. Both log at debug level and catch their own
 * exceptions so logging cannot break the call.
 */
package com.calnelor.ucenter.app.config;

import com.calnelor.zeus.basecommon.help.JsonHelp;
import com.calnelor.zeus.basecommon.help.lang.StringHelp;
import com.calnelor.zeus.basecommon.logger.entity.RequestLogEntity;
import com.calnelor.zeus.basecommon.logger.entity.ResponseLogEntity;
import com.calnelor.zeus.basecommon.utils.JsonUtils;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Aspect
@Component
public class WebLogAspect {

    private Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Written in doBefore and read in doAfterReturning; each call on a thread overwrites the
     * previous value.
     */
    ThreadLocal<Long> startTime = new ThreadLocal<>();

    ThreadLocal<RequestLogEntity> req = new ThreadLocal<>();

    @Pointcut("execution(public * com.calnelor.ucenter.app.controller..*Controller.*(..))")
    public void webLog() {
    }

    @Before("webLog()")
    public void doBefore(JoinPoint joinPoint) throws Throwable {
        // Set before the try so timing is available even if building the request entry fails.
        startTime.set(System.currentTimeMillis());
        // 接收到请求，记录请求内容
        try {
            ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
            // Outside a request-bound thread the attributes are null, and the resulting exception
            // is caught below.
            HttpServletRequest request = attributes.getRequest();
            writeAppRequest(joinPoint, request);
        } catch (Exception ex) {
            logger.error("拦截参数记录下请求内容出现异常：" + ex);
        }
    }

    // 在方法执行后返回内容
    @AfterReturning(returning = "ret", pointcut = "webLog()")
    public void doAfterReturning(Object ret) {
        // Runs only after a normal return; a controller that throws gets no response entry.
        try {
            // If doBefore never ran on this thread, startTime.get() is null, and the unboxing
            // exception is caught here.
            Long time = System.currentTimeMillis() - startTime.get();
            writeAppResponse(req.get(), ret, time);
        } catch (Exception e) {
            logger.error("拦截返回记录下返回内容出现异常：" + e);
        }
    }

    /**

     * 写入app调用请求记录日志文档

     * @param joinPoint

     * @param request

     */

    private void writeAppRequest(JoinPoint joinPoint, HttpServletRequest request) {

        StringBuffer requestParm = new StringBuffer("");

        if (joinPoint.getArgs() != null && joinPoint.getArgs().length > 0) {

            for (int i = 0; i < joinPoint.getArgs().length; i++) {
                // Argument JSON is concatenated with no separator; for example, arguments 1 and
                // "a" give 1"a".
                requestParm.append(JsonUtils.toJson(joinPoint.getArgs()[i]));
            }
        }

        RequestLogEntity logEntity = new RequestLogEntity();
        logEntity.setTitle("请求报文");
        logEntity.setName(StringHelp.safeLastSplit(request.getRequestURI(), "/"));
        logEntity.setUrl(request.getRequestURL().toString());
        logEntity.setIp(request.getRemoteAddr());
        logEntity.setRequestStr(StringHelp.safeToString(requestParm.toString()));
        req.set(logEntity);
        logger.debug(JsonHelp.toString(logEntity));
    }



    /**

     * 写入app调用返回日志文档

     * @param reqEntity

     * @param ret

     * @param time

     */

    private void writeAppResponse(RequestLogEntity reqEntity, Object ret, Long time) {
        ResponseLogEntity logEntity = new ResponseLogEntity();
        logEntity.setTitle("返回报文");
        // Copies name, URL and IP from the request entry so the request and response lines can be
        // paired.
        logEntity.setName(reqEntity.getName());
        logEntity.setUrl(reqEntity.getUrl());
        logEntity.setIp(reqEntity.getIp());
        logEntity.setResponseStr(JsonHelp.toString(ret));
        logEntity.setTime(time);
        logger.debug(JsonHelp.toString(logEntity));
    }
}
