/*
 * Fetches a list of company ids from the security client and passes the reply through the
 * inherited execute step.
 */
package com.calnelor.ucenter.app.business.ucenter;

import com.calnelor.ucenter.app.client.MsUCenterSecurityClient;
import com.calnelor.ucenter.app.controller.BaseUtils;
import com.calnelor.ucenter.client.model.MsGetCompanyIdListRequest;
import com.calnelor.ucenter.client.model.MsGetCompanyIdListResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SecurityBusiness extends BaseUtils {

    @Autowired
    private MsUCenterSecurityClient msUCenterSecurityClient;

    /**
     * The request is forwarded unchanged, and the response is returned whole to the caller.
     */
    public MsGetCompanyIdListResponse getCompanyIdList(MsGetCompanyIdListRequest msRequest) {
        return super.execute(msUCenterSecurityClient.getCompanyIdList(msRequest));
    }

}
