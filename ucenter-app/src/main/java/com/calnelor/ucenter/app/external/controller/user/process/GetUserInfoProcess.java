/*
 * Answers an external request for one user's details by validating it, fetching the user from the
 * user service through SoaExecutor, and copying the result into a UserModel. The work goes through
 * the inherited Request, Response and error fields. doProcess seeds them, checkRequest and
 * processing set error to Fail with a message when something goes wrong, and processComplete
 * copies error's code and message onto the response. The class is request scoped, so these fields
 * hold one call's state rather than being shared between concurrent requests.
 */
package com.calnelor.ucenter.app.external.controller.user.process;

import com.calnelor.external.client.model.GetUserInfoRequest;
import com.calnelor.external.client.model.GetUserInfoResponse;
import com.calnelor.external.client.model.UserModel;
import com.calnelor.ucenter.app.client.MsUserClient;
import com.calnelor.ucenter.app.external.common.constant.UcenterExternalConstant;
import com.calnelor.ucenter.app.external.common.enums.RequsetCheckEnum;
import com.calnelor.ucenter.client.model.MsGetUserDetailRequest;
import com.calnelor.ucenter.client.model.MsGetUserDetailResponse;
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

@Service
@RequestScope
public class GetUserInfoProcess extends WSAbstractProcesser<GetUserInfoRequest,GetUserInfoResponse> {
    private Logger logger = LoggerFactory.getLogger(this.getClass());
    @Autowired
    private MsUserClient client;

    /**
     * Resets the fields for this call and starts from Success, so the hooks only have to record
     * failures; the response is returned after the inherited process() has run.
     */
    public GetUserInfoResponse doProcess(GetUserInfoRequest request) {
        Request = request;
        Response = new GetUserInfoResponse();
        error.setErrorCode(UcenterExternalConstant.ErrorCode.Success);
        error.setErrorMessage(UcenterExternalConstant.ErrorCodeMsg.Success);
        this.process();
        return Response;
    }

    @Override
    protected void checkRequest() {
        // GroupID and UserID are converted with StringHelp.safeToString so every entry is a string
        // for the null check, and only the first reported problem becomes the error message.
        HashMap<String, String> reqInfo=new HashMap<>();
        reqInfo.put(RequsetCheckEnum.RID.toString(),Request.getRid());
        reqInfo.put(RequsetCheckEnum.APPID.toString(),Request.getAppid());
        reqInfo.put(RequsetCheckEnum.GROUPID.toString(),StringHelp.safeToString(Request.getGroupID()));
        reqInfo.put(RequsetCheckEnum.UserID.toString(),StringHelp.safeToString(Request.getUserID()));
        List<String> errMaps = CheckRequestHelp.checkReqInfoIsNull(reqInfo,RequsetCheckEnum.class);
        if (!errMaps.isEmpty()){
            error.setErrorCode(UcenterExternalConstant.ErrorCode.Fail);
            error.setErrorMessage(errMaps.get(0));
            return;
        }
    }

    @Override
    protected void processing() {
        // Skips the remote call when validation has already failed, so the validation message is
        // kept.
        if(error.getErrorCode()== UcenterExternalConstant.ErrorCode.Fail){
            return;
        }
        MsGetUserDetailResponse msResponse;
        try {
            // Copies matching properties from the request, then sets userId explicitly because the
            // request's getter is UserID and the names differ in case.
            MsGetUserDetailRequest msRequest=ModelCopier.CopyModel(Request,MsGetUserDetailRequest.class,false);
            msRequest.setUserId(Request.getUserID());
            msResponse=SoaExecutor.execute(client,"getUserDetail",msRequest,true);
            // The user is rejected if the service marks it Invalid or its tenant differs from the
            // request's GroupID, so callers cannot read users outside their group; for example,
            // GroupID 5 with tenantId 7 fails with the select-data-invalid message formatted for a
            // user.
            if(UcenterExternalConstant.Status.Invalid==msResponse.getResult().getStatus() ||
                    !Request.getGroupID().equals(msResponse.getResult().getTenantId())){
                error.setErrorCode(UcenterExternalConstant.ErrorCode.Fail);
                error.setErrorMessage(String.format(UcenterExternalConstant.ErrorCodeMsg.SelectDataInvalid,"用户"));
                return;
            }
        }catch (Exception ex){
            // Any exception, including one from a null result, is logged and turned into Fail with
            // the exception's message instead of propagating.
            logger.error("GetUserInfoProcess ex="+ex.toString());
            error.setErrorCode(UcenterExternalConstant.ErrorCode.Fail);
            error.setErrorMessage(ex.getMessage());
            return;
        }
        // Reached only on success; the internal result is copied into the external UserModel, so
        // internal response types are not returned to callers.
        Response.setResult(ModelCopier.CopyModel(msResponse.getResult(), UserModel.class,false));
    }

    @Override
    protected void processComplete() {
        // Publishes the error state onto the response, which stays Success unless a step overwrote
        // it.
        Response.setCode(error.getErrorCode());
        Response.setMessage(error.getErrorMessage());
    }
}
