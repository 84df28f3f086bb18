/*
 * Searches valid tenants by name. It checks that rid, appid and data value are present, then
 * builds the remote list request by copying matching fields from the incoming request. It sets the
 * name filter from the data value and fixes the status to Valid. Each returned tenant is mapped
 * into a GroupModel, and the response also carries the total count. As in the info lookup,
 * failures go into the error object, and processComplete writes its code and message into the
 * response.
 */
package com.calnelor.ucenter.app.external.controller.tenant.process;

import com.calnelor.bss.client.model.MsTenantListRequest;
import com.calnelor.bss.client.model.MsTenantListResponse;
import com.calnelor.external.client.model.GroupModel;
import com.calnelor.external.client.model.SearchGroupListRequest;
import com.calnelor.external.client.model.SearchGroupListResponse;
import com.calnelor.ucenter.app.client.bss.MsTenantClient;
import com.calnelor.ucenter.app.external.common.constant.BssExternalConstant;
import com.calnelor.ucenter.app.external.common.enums.RequsetCheckEnum;
import com.calnelor.zeus.basecommon.help.check.CheckRequestHelp;
import com.calnelor.zeus.basecommon.help.entity.ModelCopier;
import com.calnelor.zeus.basecommon.soa.SoaExecutor;
import com.calnelor.zeus.basecommon.wsprocess.WSAbstractProcesser;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.context.annotation.RequestScope;

/**
 * 租户列表查询处理类
 */
@Service
@RequestScope
public class SearchTenantListProcess extends WSAbstractProcesser<SearchGroupListRequest, SearchGroupListResponse> {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private MsTenantClient client;

    @Override
    public SearchGroupListResponse doProcess(SearchGroupListRequest request) {
        this.Request = request;
        this.Response = new SearchGroupListResponse();
        this.error.setErrorCode(BssExternalConstant.ErrorCode.Success);
        this.error.setErrorMessage(BssExternalConstant.ErrorCodeMsg.Success);
        process();
        return this.Response;
    }

    @Override
    protected void checkRequest() {
        HashMap<String, String> reqInfo = new HashMap<String, String>();
        reqInfo.put(RequsetCheckEnum.RID.toString(), this.Request.getRid());
        reqInfo.put(RequsetCheckEnum.APPID.toString(), this.Request.getAppid());
        // Unlike the info lookup, no data type is checked, because the data value is always used
        // as a tenant name.
        reqInfo.put(RequsetCheckEnum.DATAVALUE.toString(), this.Request.getDataValue());

        List<String> errMaps = CheckRequestHelp.checkReqInfoIsNull(reqInfo, RequsetCheckEnum.class);
        if (!errMaps.isEmpty()) {
            this.error.setErrorCode(BssExternalConstant.ErrorCode.Fail);
            this.error.setErrorMessage(errMaps.get(0));
            return;
        }
    }

    @Override
    protected void processing() {
        // A missing field found by checkRequest skips the remote call and leaves total and result
        // unset.
        if (this.error.getErrorCode() == BssExternalConstant.ErrorCode.Fail) {
            return;
        }
        MsTenantListResponse msResponse;
        try {
            // The copy runs first, so the name and status set on the next lines take precedence
            // over any values copied from the incoming request.
            MsTenantListRequest msRequest = ModelCopier.CopyModel(Request, MsTenantListRequest.class, false);
            msRequest.setTenantName(Request.getDataValue());
            // The request always asks for tenants with Valid status only, whatever the caller
            // sends.
            msRequest.setStatus(BssExternalConstant.Status.Valid);
            msResponse = SoaExecutor.execute(client, "getGroupList", msRequest, true);
        } catch (Exception ex) {
            // Any exception from the copy or the remote call goes to doException, and the response
            // gets no total or result.
            this.doException(ex);
            return;
        }
        this.Response.setTotal(msResponse.getTotal());
        // Items are copied one by one into GroupModel in the order the service returned them.
        // Total is passed through unchanged from the remote response.
        this.Response.setResult(msResponse.getResult().stream().map(data -> ModelCopier.CopyModel(data, GroupModel.class, false)).collect(Collectors.toList()));
    }

    @Override
    protected void processComplete() {
        // The code and message come from the error object, which stays Success unless a check or
        // doException changed it.
        this.Response.setCode(this.error.getErrorCode());
        this.Response.setMessage(this.error.getErrorMessage());
    }
}
