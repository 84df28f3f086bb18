/*
 * Checks an account and password for an external caller and, on success, returns the account name.
 * doProcess resets the inherited Request, Response and error state to success and then calls the
 * base class's process(). checkRequest records the first validation failure in error. processing
 * skips its work if that check failed; otherwise it tries the login and fills the result.
 * processComplete copies error's code and message onto the response. Because the bean is request
 * scoped, these fields belong to a single HTTP request.
 */
package com.calnelor.ucenter.app.external.controller.inuser.process;

import com.calnelor.external.client.model.GetInUserInfoRequest;
import com.calnelor.external.client.model.GetInUserInfoResponse;
import com.calnelor.external.client.model.InUserModel;
import com.calnelor.ucenter.app.external.common.constant.BssExternalConstant;
import com.calnelor.ucenter.app.external.common.enums.RequsetCheckEnum;
import com.calnelor.ucenter.app.external.common.enums.RequsetCheckEnumExt;
import com.calnelor.ucenter.app.external.common.utils.DingUtils;
import com.calnelor.zeus.basecommon.help.check.CheckRequestHelp;
import com.calnelor.zeus.basecommon.help.list.ListHelp;
import com.calnelor.zeus.basecommon.wsprocess.WSAbstractProcesser;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.web.context.annotation.RequestScope;

@Service
@RequestScope
public class GetInUserInfoProcess extends WSAbstractProcesser<GetInUserInfoRequest, GetInUserInfoResponse> {
    private Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * do process
     */
    public GetInUserInfoResponse doProcess(GetInUserInfoRequest request) {
        //set request
        super.Request = request;
        //set response
        super.Response = new GetInUserInfoResponse();
        //set success
        error.setErrorCode(BssExternalConstant.ErrorCode.Success);
        // Success is preset so that a request that passes every check and the login ends with the
        // success code; later steps only overwrite it with Fail.
        error.setErrorMessage(BssExternalConstant.ErrorCodeMsg.Success);
        //process
        process();
        //get response
        return super.Response;
    }

    /**
     * check request
     */
    @Override
    protected void checkRequest() {
        //request
        HashMap<String, String> reqInfo = new HashMap<>();

        //_rid
        reqInfo.put(RequsetCheckEnum.RID.toString(), Request.getRid());

        //_appid
        reqInfo.put(RequsetCheckEnum.APPID.toString(), Request.getAppid());

        //check
        List<String> errMaps = CheckRequestHelp.checkReqInfoIsNull(reqInfo, RequsetCheckEnum.class);

        //check account and password
        List<String> errChecks = check(Request, reqInfo);

        // The account and password errors are appended after the rid and appid errors, so one list
        // decides the outcome.
        if (ListHelp.safeAny(errChecks)) {
            errMaps.addAll(errChecks);
        }

        //check invalid
        if (!errMaps.isEmpty()) {
            error.setErrorCode(BssExternalConstant.ErrorCode.Fail);
            // Only the first collected message reaches the caller.
            error.setErrorMessage(errMaps.get(0));
            return;
        }
    }

    /**
     * processing
     */
    @Override
    protected void processing() {
        //error
        if (error.getErrorCode() == BssExternalConstant.ErrorCode.Fail) {
            return;
        }

        //email
        if (!Request.getAccount().contains("@")) {
            // An account without "@" gets EMAIL_SUFFIX appended, so "alice" becomes "alice" plus
            // the suffix. The change is written back onto Request, so the login call and the
            // returned name both use the suffixed form.
            Request.setAccount(Request.getAccount() + BssExternalConstant.EmilMsg.EMAIL_SUFFIX);
        }

        //login
        boolean loginFlag = DingUtils.connection(Request.getAccount(), Request.getPassword());
        // When the login fails, the response carries Fail with LOGIN_FAIL and no result.
        if (!loginFlag) {
            error.setErrorCode(BssExternalConstant.ErrorCode.Fail);
            error.setErrorMessage(BssExternalConstant.ErrorCodeMsg.LOGIN_FAIL);
            return;
        }

        //model
        InUserModel inUserModel = new InUserModel();
        inUserModel.setName(Request.getAccount());
        Response.setResult(inUserModel);
    }

    /**
     * process complete
     */
    @Override
    protected void processComplete() {
        //code
        Response.setCode(error.getErrorCode());
        //message
        Response.setMessage(error.getErrorMessage());
    }

    /**
     * Adds a USERNAME_PASSWORD entry with an empty value when either the account or the password
     * is blank, then checks the map against RequsetCheckEnumExt so that this entry is judged. The
     * map also still holds rid and appid from checkRequest.
     */
    private List<String> check(GetInUserInfoRequest request, HashMap<String, String> reqInfo) {

        if (StringUtils.isBlank(request.getAccount()) || StringUtils.isBlank(request.getPassword())) {
            reqInfo.put(RequsetCheckEnumExt.USERNAME_PASSWORD.toString(), "");
        }
        return CheckRequestHelp.checkReqInfoIsNull(reqInfo, RequsetCheckEnumExt.class);

    }

}
