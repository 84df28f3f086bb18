/*
 * Relays account lookups and account writes to the account client, handing each client reply to
 * the inherited execute step and returning what that step gives back. getAccount builds on
 * getAccountDetail, and operateAccount prepares the request through the inherited builder before
 * sending it.
 */
package com.calnelor.ucenter.app.business.ucenter;

import com.calnelor.ucenter.app.client.MsAccountClient;
import com.calnelor.ucenter.app.controller.BaseUtils;
import com.calnelor.ucenter.client.model.MsDoIU;
import com.calnelor.ucenter.client.model.MsGetAccountDetailRequest;
import com.calnelor.ucenter.client.model.MsGetAccountDetailResponse;
import com.calnelor.ucenter.client.model.MsOperateAccountRequest;
import com.calnelor.ucenter.client.model.MsOperateAccountResponse;
import com.calnelor.ucenter.client.model.MsSysSassAccountDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 账户信息
 *
 */
@Service
public class AccountBusiness extends BaseUtils {

    @Autowired
    private MsAccountClient client;

    /**
     * Unwraps the detail response to its result object, which is null when the response carries no
     * result.
     */
    public MsSysSassAccountDTO getAccount(MsGetAccountDetailRequest msRequest) {
        MsGetAccountDetailResponse response = getAccountDetail(msRequest);
        return null == response.getResult() ? null : response.getResult();
    }

    public MsGetAccountDetailResponse getAccountDetail(MsGetAccountDetailRequest msRequest) {
        return super.execute(client.getAccountDetail(msRequest));
    }

    /**
     * The inherited builder runs on the request with the operation type first, so the request sent
     * to the client already carries what that step adds.
     */
    public MsOperateAccountResponse operateAccount(MsOperateAccountRequest msRequest, MsDoIU.DoTypeEnum doTypeEnum) {
        super.constructUcenterMsDoIU(msRequest, doTypeEnum);
        return super.execute(client.operateAccount(msRequest));
    }

}
