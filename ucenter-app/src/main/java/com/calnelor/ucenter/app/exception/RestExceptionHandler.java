/*
 * Turns exceptions that escape controllers into BaseResponse bodies. A UserCenterAppException
 * keeps its own code and message. Any other exception is logged with the request URI and a random
 * id, and the caller gets code 1 and a message that carries the same URI and id.
 */
package com.calnelor.ucenter.app.exception;

import com.calnelor.xplatframework.apimodel.BaseResponse;

import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

@ControllerAdvice
public class RestExceptionHandler {

    private Logger log = LoggerFactory.getLogger(getClass());

    /**
     * Spring picks the most specific matching handler, so this exception type lands here rather
     * than in the generic Exception handler below.
     */
    @ExceptionHandler(value = UserCenterAppException.class)
    @ResponseBody
    public BaseResponse usercenterException(UserCenterAppException userCenterAppException) {
        log.error("用户中心APP业务异常", userCenterAppException);
        BaseResponse result = new BaseResponse();
        result.setCode(userCenterAppException.getCode());
        result.setMessage(userCenterAppException.getMessage());
        return result;
    }

    @ExceptionHandler(value = Exception.class)
    @ResponseBody
    public BaseResponse gatewayException(HttpServletRequest request, Exception exception) {
        String requestURI = request.getRequestURI();
        // The UUID without hyphens is 32 hex characters. Because the same id appears in both the
        // log line and the returned message, a reported error can be matched to its stack trace.
        String uuid = UUID.randomUUID().toString().replace("-", "");
        log.error("系统异常requestURI==" + requestURI + ";ucenter_app.uuid==" + uuid, exception);
        BaseResponse result = new BaseResponse();
        result.setCode(1);
        result.setMessage("系统异常requestURI==" + requestURI + ";ucenter_app.uuid==" + uuid);
        return result;
    }

}
