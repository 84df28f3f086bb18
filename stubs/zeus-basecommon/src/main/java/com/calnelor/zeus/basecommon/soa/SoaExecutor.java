package com.calnelor.zeus.basecommon.soa;

import com.calnelor.zeus.basecommon.utils.JsonUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the maker's zeus SoaExecutor.
 */
public class SoaExecutor {

    private static final Logger logger = LoggerFactory.getLogger(SoaExecutor.class);

    /**
     * Calls the client's one-argument operation of that name with the request and hands back its
     * response; with log set, writes both to the log.
     */
    @SuppressWarnings("unchecked")
    public static <T> T execute(Object client, String operation, Object request, boolean log) throws Exception {
        Method method = Arrays.stream(client.getClass().getMethods())
                .filter(m -> m.getName().equals(operation) && m.getParameterCount() == 1)
                .findFirst().orElseThrow(() -> new NoSuchMethodException(operation));
        try {
            Object response = method.invoke(client, request);
            if (log) {
                logger.info("{} request={} response={}", operation, JsonUtils.toJson(request), JsonUtils.toJson(response));
            }
            return (T) response;
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    public static <T> T execute(Object client, String operation, Object request) throws Exception {
        return execute(client, operation, request, false);
    }
}
