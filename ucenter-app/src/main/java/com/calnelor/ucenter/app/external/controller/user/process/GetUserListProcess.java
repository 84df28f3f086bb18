/*
 * Answers a user list request for one group by validating the request, querying the user service
 * and copying the result into the external response. doProcess stores the request, a fresh
 * response and a Success error on this instance, then calls process(). checkRequest may set error
 * to Fail, which processing reads before calling the service, so processing relies on checkRequest
 * running first. processComplete copies whatever error holds into the response code and message.
 */
package com.calnelor.ucenter.app.external.controller.user.process;

import com.calnelor.external.client.model.GetUserListRequest;
import com.calnelor.external.client.model.GetUserListResponse;
import com.calnelor.external.client.model.UserModel;
import com.calnelor.ucenter.app.client.MsUserClient;
import com.calnelor.ucenter.app.external.common.constant.UcenterExternalConstant;
import com.calnelor.ucenter.app.external.common.enums.RequsetCheckEnum;
import com.calnelor.ucenter.client.model.MsGetUserListRequest;
import com.calnelor.ucenter.client.model.MsGetUserListResponse;
import com.calnelor.zeus.basecommon.help.check.CheckRequestHelp;
import com.calnelor.zeus.basecommon.help.entity.ModelCopier;
import com.calnelor.zeus.basecommon.help.lang.StringHelp;
import com.calnelor.zeus.basecommon.soa.SoaExecutor;
import com.calnelor.zeus.basecommon.wsprocess.WSAbstractProcesser;

import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.context.annotation.RequestScope;

/**
 * Lists users from the user service, always restricted to Valid status. It is optionally filtered
 * by one field chosen by dataType.
 */
@Service
@RequestScope
public class GetUserListProcess extends WSAbstractProcesser<GetUserListRequest,GetUserListResponse> {
    private Logger logger = LoggerFactory.getLogger(this.getClass());
    /**
     * User service client that SoaExecutor calls by the method name "getUserList".
     */
    @Autowired
    private MsUserClient client;

    public GetUserListResponse doProcess(GetUserListRequest request) {
        Request = request;
        Response = new GetUserListResponse();
        // State is kept on this instance between calls, so error must be reset before process()
        // runs.
        error.setErrorCode(UcenterExternalConstant.ErrorCode.Success);
        error.setErrorMessage(UcenterExternalConstant.ErrorCodeMsg.Success);
        this.process();
        return Response;
    }

    @Override
    protected void checkRequest() {
        HashMap<String, String> reqInfo=new HashMap<>();
        reqInfo.put(RequsetCheckEnum.RID.toString(),Request.getRid());
        reqInfo.put(RequsetCheckEnum.APPID.toString(),Request.getAppid());
        // dataType is checked even when dataValue is empty, so a request with no filter must still
        // name a type.
        reqInfo.put(RequsetCheckEnum.DATATYPE.toString(),StringHelp.safeToString(Request.getDataType()));
        reqInfo.put(RequsetCheckEnum.GROUPID.toString(),StringHelp.safeToString(Request.getGroupID()));
        // A non-empty list means at least one required field failed the check; only the first
        // message is reported.
        List<String> errMaps = CheckRequestHelp.checkReqInfoIsNull(reqInfo,RequsetCheckEnum.class);
        if (!errMaps.isEmpty()){
            error.setErrorCode(UcenterExternalConstant.ErrorCode.Fail);
            error.setErrorMessage(errMaps.get(0));
            return;
        }
    }

    @Override
    protected void processing() {
        // A Fail from checkRequest means the service is never called, and the response has no
        // total or result.
        if(error.getErrorCode()== UcenterExternalConstant.ErrorCode.Fail){
            return;
        }
        MsGetUserListResponse msResponse;
        try {
            MsGetUserListRequest msRequest=ModelCopier.CopyModel(Request,MsGetUserListRequest.class,false);
            // Forced here after the copy, so a status in the request cannot widen the list to
            // invalid users.
            msRequest.setStatus(StringHelp.safeToString(UcenterExternalConstant.Status.Valid));
            // The group ID becomes the tenant ID, so results are confined to the requested group.
            msRequest.setTenantId(Request.getGroupID());
            // With an empty dataValue no field filter is set, and the list is limited only by
            // status and group.
            if(!StringHelp.safeIsEmpty(Request.getDataValue())){
                // Only one filter is set per call, for example MOBILE with value "12345" sets only
                // userPhone to "12345".
                switch(Request.getDataType()){
                    case USERNAME:
                        msRequest.setUser(Request.getDataValue());
                        break;
                    case MOBILE:
                        msRequest.setUserPhone(Request.getDataValue());
                        break;
                    case EAMIL:
                        msRequest.setUserEmailAddr(Request.getDataValue());
                        break;
                    // Other data types add no filter rather than failing.
                    default:
                        break;
                }
            }
            // Any exception from the copy, the switch or this call is handled by the catch below,
            // which marks the call Fail with the exception message.
            msResponse=SoaExecutor.execute(client,"getUserList",msRequest,true);
        }catch (Exception ex){
            logger.error("GetUserInfoProcess ex="+ex.toString());
            error.setErrorCode(UcenterExternalConstant.ErrorCode.Fail);
            error.setErrorMessage(ex.getMessage());
            return;
        }
        // The total is taken as the service reports it, and each result item is copied into a
        // UserModel.
        Response.setTotal(msResponse.getTotal());
        Response.setResult(ModelCopier.CopyList(msResponse.getResult(), UserModel.class,false));

    }

    @Override
    protected void processComplete() {
        // On success these carry the Success code and message set in doProcess; on failure they
        // carry the message from checkRequest or the exception.
        Response.setCode(error.getErrorCode());
        Response.setMessage(error.getErrorMessage());
    }
}
