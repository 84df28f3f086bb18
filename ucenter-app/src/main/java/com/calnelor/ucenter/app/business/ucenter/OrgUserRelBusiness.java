/*
 * Fetches organisation-to-user relation lists through its client and passes each reply through the
 * inherited execute step.
 */
package com.calnelor.ucenter.app.business.ucenter;

import com.calnelor.ucenter.app.client.MsOrgUserRelClient;
import com.calnelor.ucenter.app.controller.BaseUtils;
import com.calnelor.ucenter.client.model.MsGetOrgUserRelListRequest;
import com.calnelor.ucenter.client.model.MsGetOrgUserRelListResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrgUserRelBusiness extends BaseUtils {

    @Autowired
    private MsOrgUserRelClient msOrgUserRelClient;

    /**
     * The whole response is returned, so paging and result handling stay with the caller.
     */
    public MsGetOrgUserRelListResponse getOrgUserRelList(MsGetOrgUserRelListRequest msRequest) {
        return super.execute(msOrgUserRelClient.getOrgUserRelList(msRequest));
    }

}
