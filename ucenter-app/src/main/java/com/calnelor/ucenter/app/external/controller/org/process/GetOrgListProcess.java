/*
 * Lists the organizations of a group for an external caller and asks the remote service only for
 * Valid status. doProcess presets success and calls the inherited process(). checkRequest requires
 * a rid, an appid and a group ID. processing copies the request into a list request for
 * MsOrgClient and calls it. processComplete copies the shared error code and message onto the
 * response.
 */
package com.calnelor.ucenter.app.external.controller.org.process;

import com.calnelor.external.client.model.GetOrgListRequest;
import com.calnelor.external.client.model.GetOrgListResponse;
import com.calnelor.external.client.model.OrgModel;
import com.calnelor.ucenter.app.client.MsOrgClient;
import com.calnelor.ucenter.app.external.common.constant.UcenterExternalConstant;
import com.calnelor.ucenter.app.external.common.enums.RequsetCheckEnum;
import com.calnelor.ucenter.client.model.MsGetOrgStructListRequest;
import com.calnelor.ucenter.client.model.MsGetOrgStructListResponse;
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
public class GetOrgListProcess extends WSAbstractProcesser<GetOrgListRequest, GetOrgListResponse> {
    private Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private MsOrgClient client;

    /**
     * do process
     */
    public GetOrgListResponse doProcess(GetOrgListRequest request) {
        //set request
        super.Request = request;
        //set response
        super.Response = new GetOrgListResponse();
        //set success
        error.setErrorCode(UcenterExternalConstant.ErrorCode.Success);
        error.setErrorMessage(UcenterExternalConstant.ErrorCodeMsg.Success);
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

        //_groupid
        reqInfo.put(RequsetCheckEnum.GROUPID.toString(), StringHelp.safeToString(Request.getGroupID()));

        //check
        List<String> errMaps = CheckRequestHelp.checkReqInfoIsNull(reqInfo, RequsetCheckEnum.class);

        //check invalid
        if (!errMaps.isEmpty()) {
            // Only the first missing field's message is kept, and processing then returns early.
            error.setErrorCode(UcenterExternalConstant.ErrorCode.Fail);

            //set destMsg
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
        if (error.getErrorCode() == UcenterExternalConstant.ErrorCode.Fail) {
            // Depends on the result checkRequest left in error; after a failed validation no
            // remote call is made.
            return;
        }

        //select
        MsGetOrgStructListResponse msResponse;
        try {

            //copy model
            MsGetOrgStructListRequest msRequest = ModelCopier.CopyModel(Request, MsGetOrgStructListRequest.class, false);
            //set status valid
            msRequest.setStatus(UcenterExternalConstant.Status.Valid);
            // Status and tenant are set after the copy, so they override any matching copied
            // fields, and callers cannot ask for another status.
            msRequest.setTenantId(Request.getGroupID());

            //do process
            msResponse = SoaExecutor.execute(client, "getOrgStructList", msRequest, true);

        } catch (Exception ex) {

            //loginfo
            logger.error("GetGroupInfoProcess ex=" + ex.toString());

            //error
            error.setErrorCode(UcenterExternalConstant.ErrorCode.Fail);

            //set destMsg
            error.setErrorMessage(ex.getMessage());

            // Returning here leaves the total and the result unset, so a failed call yields only
            // Fail and the exception's message.
            return;

        }

        //set total
        Response.setTotal(msResponse.getTotal());
        //result
        Response.setResult(ModelCopier.CopyList(msResponse.getResult(), OrgModel.class, false));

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

}
