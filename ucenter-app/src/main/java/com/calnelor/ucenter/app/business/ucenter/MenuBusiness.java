/*
 * Fetches menu information lists from the menu client, passing the client reply through the
 * inherited execute step and returning what it gives back.
 */
package com.calnelor.ucenter.app.business.ucenter;

import com.calnelor.ucenter.app.client.MsMenuClient;
import com.calnelor.ucenter.app.controller.BaseUtils;
import com.calnelor.ucenter.client.model.MsGetMenuInfoListRequest;
import com.calnelor.ucenter.client.model.MsGetMenuInfoListResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MenuBusiness extends BaseUtils {
    @Autowired
    private MsMenuClient msMenuClient;

    /**
     * Callers receive the full response object rather than just its result.
     */
    public MsGetMenuInfoListResponse getMenuInfoList(MsGetMenuInfoListRequest msRequest) {
        return super.execute(msMenuClient.getMenuInfoList(msRequest));
    }

}
