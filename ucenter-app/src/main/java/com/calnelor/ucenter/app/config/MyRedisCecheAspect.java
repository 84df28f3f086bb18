/*
 * Caches the results of methods annotated with MyRedisCache in Redis as JSON text. The cache key
 * comes from the annotation, with each #{...} placeholder resolved as SpEL against the method's
 * arguments. On a miss, or when a parameter named forceRefresh is true, it takes a Redisson lock
 * for that key, checks the cache again, runs the method and stores the result for the annotation's
 * timeout in seconds. A cache hit is read back as the method's declared return type.
 */
package com.calnelor.ucenter.app.config;

import com.calnelor.ucenter.app.common.constant.UCenterAppConstant;
import com.calnelor.ucenter.app.config.annotation.MyRedisCache;
import com.calnelor.ucenter.app.exception.UserCenterAppException;
import com.calnelor.zeus.basecommon.utils.JsonUtils;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.StandardEvaluationContext;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class MyRedisCecheAspect {
    private static final Logger log = LoggerFactory.getLogger(MyRedisCecheAspect.class);

    //构建value不能为null的情况
    private String NULL_VALUE = "null";

    @Resource
    private RedisTemplate redisTemplate;

    @Autowired
    private RedissonClient redisson;


    @Pointcut("@annotation(com.calnelor.ucenter.app.config.annotation.MyRedisCache)")
    public void pointcut() {
    }


    @Around("pointcut()")
    public Object doAround(ProceedingJoinPoint joinPoint) throws Throwable {

        Object result = null;

        //获取方法输入参数
        MethodSignature methodSign = (MethodSignature) joinPoint.getSignature();
        Method method = methodSign.getMethod();
        MyRedisCache redisCache = AnnotationUtils.getAnnotation(method, MyRedisCache.class);

        String key = redisCache.key();
        // A blank key fails before the annotated method is invoked.
        if (StringUtils.isBlank(key)) {
            throw new UserCenterAppException(UCenterAppConstant.ErrorCode.Fail, "key不能为空");
        }

        Object[] args = joinPoint.getArgs();
        String[] parameters = methodSign.getParameterNames();
        boolean forceRefresh = false;
        // Placeholders are only resolved when the method has arguments; a method with no arguments
        // keeps its key text as written.
        if (args != null && args.length > 0) {
            StandardEvaluationContext ctx = new StandardEvaluationContext();
            for (int i = 0; i < args.length; i++) {
                ctx.setVariable(parameters[i], args[i]);
                if (StringUtils.equals("forceRefresh", parameters[i])) {
                    // The cast unboxes the argument, so passing null for forceRefresh throws
                    // NullPointerException.
                    forceRefresh = (Boolean) args[i];
                }
            }

            //更改key值
            SpelExpressionParser parser = new SpelExpressionParser();
            //原始keyd的样式
            String regStr = "#\\{[^\\{]+\\}";
            // Matches #{ then non-brace characters then }. For key "user:#{#id}" with id = 7, the
            // group is "#{#id}", which is stripped to "#id", evaluated to "7", and gives the key
            // "user:7".
            Pattern pattern = Pattern.compile(regStr);
            Matcher matcher = pattern.matcher(key);
            while (matcher.find()) {
                log.debug("" + matcher.start() + ":" + matcher.end());
                String spel = matcher.group();
                // Only the braces are removed; the leading # remains so SpEL reads the text as a
                // variable reference.
                String spelKey = spel.replaceAll("\\{|\\}", "");

                String spelValue = parser.parseExpression(spelKey).getValue(ctx, String.class);
                key = key.replace(spel, spelValue);
            }

        }


        // First read is lock-free; a hit skips the lock entirely.
        String value = (String) redisTemplate.opsForValue().get(key);
        log.info("forceRefresh=={}", forceRefresh);
        if (value == null || forceRefresh) {
            /** 防止穿透必须得加锁 */
            String preKey = "prekey_"+key;
            // The lock is per resolved key, so loads for different keys do not block each other.
            RLock rLock = redisson.getLock(preKey);
            /**
             * @param waitTime 等待时间
             * @param leaseTime 持有锁的时间</>
             * @param unit 时间单位
             * @throws InterruptedException
             * @return {@code true} if the lock was acquired and {@code false}
             *         if the waiting time elapsed before the lock was acquired
             */
            boolean lockResult = rLock.tryLock(30, 30, TimeUnit.SECONDS);
            // If the lock is not acquired within 30 seconds, the call fails without running the
            // method. A held lock auto-expires after 30 seconds.
            if(!lockResult) {
                throw new UserCenterAppException(UCenterAppConstant.ErrorCode.Fail, "操作太频繁。");
            }

            /** 在重新从缓存取一下 */
            try {
                // Another caller may have filled the cache while this one waited, so waiters reuse
                // that value instead of calling the method again; forceRefresh still forces a
                // call.
                value = (String) redisTemplate.opsForValue().get(key);
                if (value == null || forceRefresh) {
                    log.info("缓存没有拿到数据，查询底层方法。");
                    Object object = joinPoint.proceed();

                    String json = null;
                    if (object == null) {
                        json = NULL_VALUE;
                    } else {
                        json = JsonUtils.toJson(object);
                    }


                    // Stored with the annotation's timeout, interpreted as seconds.
                    redisTemplate.opsForValue().set(key, json, redisCache.timeout(), TimeUnit.SECONDS);

                    result = object;
                    // The caller receives the live object, not a copy rebuilt from the JSON.
                    return result;
                }
            } finally {
                // Releases the lock on every exit from the try, including when the method throws.
                rLock.unlock();
            }

        }

        // Reached on a hit at either the first read or the locked re-read.
        log.info("使用缓存数据。");
        //只在json里面存了null值,在这边去掉
        if (StringUtils.equals(NULL_VALUE, value)) {
            result = null;
        } else {
            // Deserializes into the erased return type, so generic type arguments of the declared
            // return type are not applied.
            result = JsonUtils.fromJson(value, method.getReturnType());
        }


        return result;
    }

}
