package standin;

import com.calnelor.ucenter.client.api.AccountApi;
import com.calnelor.ucenter.client.model.MsDoIU;
import com.calnelor.ucenter.client.model.MsGetAccountCompanyListRequest;
import com.calnelor.ucenter.client.model.MsGetAccountCompanyListResponse;
import com.calnelor.ucenter.client.model.MsGetAccountDetailRequest;
import com.calnelor.ucenter.client.model.MsGetAccountDetailResponse;
import com.calnelor.ucenter.client.model.MsGetAccountListRequest;
import com.calnelor.ucenter.client.model.MsGetAccountListResponse;
import com.calnelor.ucenter.client.model.MsOperateAccountRequest;
import com.calnelor.ucenter.client.model.MsOperateAccountResponse;
import com.calnelor.ucenter.client.model.MsSetAccountPasswordRequest;
import com.calnelor.ucenter.client.model.MsSetAccountPasswordResponse;
import com.calnelor.ucenter.client.model.MsSysSassAccountDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ucenter service's account operations, over the accounts of Store.
 */
@RestController
public class AccountService implements AccountApi {

    @Autowired
    private Store store;

    /**
     * The account with the id, or else the one whose email or phone is emailOrPhone, telPhone or
     * email; a null result when none is.
     */
    @Override
    public MsGetAccountDetailResponse getAccountDetail(MsGetAccountDetailRequest request) {
        List<MsSysSassAccountDTO> found = store.select("accounts", account -> request.getAccountId() != null
                ? Store.is(account, "accountId", request.getAccountId())
                : Store.is(account, "email", request.getEmailOrPhone()) || Store.is(account, "telPhone", request.getEmailOrPhone())
                || Store.is(account, "telPhone", request.getTelPhone()) || Store.is(account, "email", request.getEmail()),
                MsSysSassAccountDTO.class);
        return store.ok(MsGetAccountDetailResponse.class, found.isEmpty() ? null : found.get(0));
    }

    @Override
    public MsGetAccountListResponse getAccountList(MsGetAccountListRequest request) {
        return store.notServed(MsGetAccountListResponse.class);
    }

    @Override
    public MsGetAccountCompanyListResponse getCompanyList(MsGetAccountCompanyListRequest request) {
        return store.notServed(MsGetAccountCompanyListResponse.class);
    }

    /**
     * Inserts the account under a new id, or updates the one with its id; the result is the id.
     */
    @Override
    public MsOperateAccountResponse operateAccount(MsOperateAccountRequest request) {
        MsSysSassAccountDTO account = request.getDoType() == MsDoIU.DoTypeEnum.I
                ? store.insert("accounts", "accountId", request.getAccountInfo())
                : store.update("accounts", "accountId", request.getAccountInfo());
        return account == null ? store.fail(MsOperateAccountResponse.class, "账户不存在")
                : store.ok(MsOperateAccountResponse.class, account.getAccountId());
    }

    @Override
    public MsSetAccountPasswordResponse setAccountPassword(MsSetAccountPasswordRequest request) {
        return store.notServed(MsSetAccountPasswordResponse.class);
    }
}
