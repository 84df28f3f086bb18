/*
 * Shared base for controller process classes. It builds CommonObjectResponse objects with fail or
 * success codes and messages. It also reads the current user's tenant id, account id, user id and
 * names from UserInfoHolder. Ids equal to 0 come back as null, and empty or null names come back
 * as "". Every getter calls UserInfoHolder.get() afresh and assumes it returns a user for the
 * current request.
 */
package com.calnelor.ucenter.app.controller;

import com.calnelor.tenantsecurity.domain.UserInfoHolder;
import com.calnelor.ucenter.app.common.constant.BssAppConstant;
import com.calnelor.ucenter.app.model.CommonObjectResponse;
import com.calnelor.zeus.basecommon.model.ResultPage;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseProcess {

    /**
     * getClass() is resolved at runtime, so log lines carry the concrete subclass name.
     */
    protected Logger logger = LoggerFactory.getLogger(getClass());

    protected CommonObjectResponse setErrorMsg(CommonObjectResponse result,String msg){
        result.setCode(BssAppConstant.ErrorCode.Fail);
        result.setMessage(msg);
        return result;
    }
    protected CommonObjectResponse setSucessMsg(CommonObjectResponse result,String msg){
        result.setCode(BssAppConstant.ErrorCode.Success);
        result.setMessage(msg);
        return result;
    }

    protected CommonObjectResponse initListResponse(){
        CommonObjectResponse result = new CommonObjectResponse();
        ResultPage resultPage = new ResultPage(0L,null);
        result.setResult(resultPage);
        return result;
    }

    protected CommonObjectResponse tryErrorResponse(String processName,String errMsg){
        CommonObjectResponse result=new CommonObjectResponse();
        result.setCode(BssAppConstant.ErrorCode.Fail);
        // A null or empty errMsg falls back to the generic SysError text for the caller.
        result.setMessage(StringUtils.isNotEmpty(errMsg)?errMsg:BssAppConstant.ErrorCodeMsg.SysError);
        // The log text formats the raw errMsg, so a null errMsg shows as "null" there. The same
        // text goes into the response info and the error log.
        String logInfo=String.format(BssAppConstant.ErrorCodeMsg.SysLogErrorInfo,processName,errMsg);
        result.setInfo(logInfo);
        logger.error(logInfo);
        return result;
    }

    protected Long getTenantId(){
    	// A tenant id of 0 is turned into null, so callers see "no tenant" instead of 0, e.g. id 0
    	// gives null and id 15 gives 15.
    	Long currentTenantId=UserInfoHolder.get().getTenantId() != 0? UserInfoHolder.get().getTenantId():null;
    	logger.info("当前tenantId=" + currentTenantId);
        return currentTenantId;
    }
    protected String getTenantName(){
        // A null or empty tenant name yields "", never null.
        return StringUtils.isNotEmpty(UserInfoHolder.get().getTenantName())?UserInfoHolder.get().getTenantName()+"":"";
    }
    protected Long getAccountId(){

        return UserInfoHolder.get().getAccountId() !=0?UserInfoHolder.get().getAccountId():null;
    }
    protected Long getSystemUserId(){

    	Long currentUserId=UserInfoHolder.get().getId() !=0?UserInfoHolder.get().getId():null;
    	logger.info("当前userId=" + currentUserId);
        return currentUserId;
    }
    protected String getSystemUserName(){

        return StringUtils.isNotEmpty(UserInfoHolder.get().getUsername())?UserInfoHolder.get().getUsername()+"":"";
    }



}
