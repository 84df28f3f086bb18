/*
 * Sends SMS validation-code operations to its client after setting the operation type on the
 * request.
 */
package com.calnelor.ucenter.app.business.ucenter;

import com.calnelor.ucenter.app.client.MsSmsValidCodeClient;
import com.calnelor.ucenter.app.controller.BaseUtils;
import com.calnelor.ucenter.client.model.MsDoIU;
import com.calnelor.ucenter.client.model.MsOperateSmsValidCodeRequest;
import com.calnelor.ucenter.client.model.MsOperateSmsValidCodeResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmsValidCodeBusiness extends BaseUtils {

    @Autowired
    private MsSmsValidCodeClient msSmsValidCodeClient;

    public MsOperateSmsValidCodeResponse operateSmsValidCode(MsOperateSmsValidCodeRequest msRequest, MsDoIU.DoTypeEnum doTypeEnum) {
        // The operation type is set directly on the request rather than through an inherited
        // builder, so nothing else is added to the request before the client call.
        msRequest.setDoType(doTypeEnum);
        return super.execute(msSmsValidCodeClient.operateSmsValidCode(msRequest));
    }
}
