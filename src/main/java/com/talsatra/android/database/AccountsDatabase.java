package com.talsatra.android.database;

import com.talsatra.android.model.Account;

import java.util.List;

/**
 * Where the accounts are kept.
 */
public interface AccountsDatabase {

    List<Account> getAllAccounts();

    /**
     * @return the account of that id, or null when there is none (or the id is null)
     */
    Account getAccount(Long id);

    /**
     * Stores a new account and gives it its id.
     *
     * @return the new account's id
     */
    Long addAccount(Account account);

    /**
     * @return true when the row of account.id was found and written
     */
    boolean updateAccount(Account account);

    /**
     * Deletes the account of that id and its data.
     *
     * @return true when the account was there
     */
    boolean deleteAccount(long id, AccountDataDb accountData);

    void deleteAllAccounts(AccountDataDbProvider accountDataProvider);
}
