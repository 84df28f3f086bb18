/*
 * REST controller implementing MenusApi. The menu resource list call is handed straight to
 * MenuProcess, whose method carries the MyRedisCache annotation.
 */
package com.calnelor.ucenter.app.controller.menu;

import com.calnelor.ucenter.app.api.MenusApi;
import com.calnelor.ucenter.app.config.annotation.ApiV1UCenter;
import com.calnelor.ucenter.app.controller.menu.process.MenuProcess;
import com.calnelor.ucenter.app.model.CommonObjectResponse;

import org.springframework.beans.factory.annotation.Autowired;

/***
 * 菜单管理
 */
@ApiV1UCenter
public class MenuController implements MenusApi {
    @Autowired
    private MenuProcess menuProcess;

    @Override
    public CommonObjectResponse getMenuResourceListByUser() {
        return menuProcess.getMenuResourceListByUser();
    }
}
