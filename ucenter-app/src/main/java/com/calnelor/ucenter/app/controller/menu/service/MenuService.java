/*
 * Spring service that checks menu resource requests by handing a request map and the
 * RequsetCheckEnum rules to CheckRequestHelp.
 */
package com.calnelor.ucenter.app.controller.menu.service;

import com.google.common.collect.Maps;
import com.calnelor.ucenter.app.common.enums.RequsetCheckEnum;
import com.calnelor.zeus.basecommon.help.check.CheckRequestHelp;

import java.util.HashMap;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class MenuService {


    /**
     * Builds a new empty map and returns the list that checkReqInfoIsNull produces for it; no
     * caller input reaches the map.
     */
    public List<String> checkGetMenuResourceListByUserRequest(){
        HashMap<String, String> reqInfo=Maps.newHashMap();
        return CheckRequestHelp.checkReqInfoIsNull(reqInfo, RequsetCheckEnum.class);
    }

}
