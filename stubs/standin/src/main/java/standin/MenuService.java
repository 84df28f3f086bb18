package standin;

import com.calnelor.ucenter.client.api.MenuApi;
import com.calnelor.ucenter.client.model.MsGetMenuInfoListRequest;
import com.calnelor.ucenter.client.model.MsGetMenuInfoListResponse;
import com.calnelor.ucenter.client.model.MsSysMenuInfoDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ucenter service's menu list, over the menus of Store.
 */
@RestController
public class MenuService implements MenuApi {

    @Autowired
    private Store store;

    @Override
    public MsGetMenuInfoListResponse getMenuInfoList(MsGetMenuInfoListRequest request) {
        return store.okPage(MsGetMenuInfoListResponse.class, store.list("menus", request, MsSysMenuInfoDTO.class), request.getPage(), request.getRow());
    }
}
