/*
 * Lets the user add an account by a server address, either typed or picked from the suggested
 * servers, and manage the client certificate. onViewCreated wires the views to a view model built
 * from the injected factory. addAccount verifies the server on an I/O thread, and onVerified, back
 * on the main thread, either starts the in-app browser sign-in or shows an error dialog.
 * Certificate choices come back through the KeyChain alias callback into the view model, whose
 * live data updates the alias text or raises an error dialog. Verifications still pending are
 * disposed when the fragment is destroyed.
 */
package com.talsatra.android.ui.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.security.KeyChain;
import android.security.KeyChainAliasCallback;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsatra.android.Dates;
import com.talsatra.android.R;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.Utils;
import com.talsatra.android.inject.DaggerViewModelFactory;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.VerificationResult;
import com.talsatra.android.service.http.InAppBrowserAuthResponseException;
import com.talsatra.android.service.http.MaintenanceWindowException;
import com.talsatra.android.ui.InAppBrowserAuthActivity;
import com.talsatra.android.ui.adapters.SuggestedServersListAdapter;
import com.talsatra.android.ui.viewmodels.AccountsViewModel;
import com.talsatra.android.ui.viewmodels.AddAccountsViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * The add-account screen: the server typed or one of the servers that managed configuration
 * suggests is verified, and when it asks for the in-app browser sign-in, that sign-in starts for
 * the new account (its result goes to the activity). With certificates enabled, it also chooses or
 * removes the client certificate.
 */
public class AddAccountFragment extends AddEditAccountFragment
        implements SuggestedServersListAdapter.OnItemClickListener, KeyChainAliasCallback {

    @Inject
    DaggerViewModelFactory viewModelFactory;

    @Inject
    TalsatraConfigurations configurations;

    @Inject
    Dates dates;

    /**
     * Set in onViewCreated; the click handlers and the alias callback use it, so they rely on the
     * view having been created first.
     */
    private AddAccountsViewModel viewModel;
    /**
     * Holds each verification subscription so that onDestroy can cancel any that are still
     * running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_account_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so a recreated view gets the same view model while the fragment
        // lives.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AddAccountsViewModel.class);

        EditText server = view.findViewById(R.id.server_address);
        view.findViewById(R.id.add_account_button).setOnClickListener(v -> addAccount(server.getText().toString()));

        RecyclerView suggested = view.findViewById(R.id.suggested_servers);
        // When there are no suggestions only the title is hidden; the list still gets an adapter,
        // which then has no rows.
        boolean hasSuggestions = !configurations.getSuggestedServers().isEmpty();
        view.findViewById(R.id.suggested_servers_title).setVisibility(hasSuggestions ? View.VISIBLE : View.GONE);
        suggested.setLayoutManager(new LinearLayoutManager(getContext()));
        suggested.setAdapter(new SuggestedServersListAdapter(configurations.getSuggestedServers(), this));

        TextView alias = view.findViewById(R.id.certificate_alias);
        // preferences comes from the parent class; the stored alias stays on screen until the view
        // model reports a change.
        alias.setText(preferences.getCertificateAlias());
        view.findViewById(R.id.certificate_row).setVisibility(
                configurations.isCertificateBasedAuthEnabled() ? View.VISIBLE : View.GONE);
        // No key type, issuer or host filter is set, the port is -1, and the stored alias is
        // preselected. The choice arrives in alias().
        view.findViewById(R.id.choose_certificate_button).setOnClickListener(v -> KeyChain.choosePrivateKeyAlias(
                requireActivity(), this, null, null, null, -1, preferences.getCertificateAlias()));
        view.findViewById(R.id.remove_certificate_button).setOnClickListener(v -> viewModel.removeCertificate());
        viewModel.getCertificateAdded().observe(getViewLifecycleOwner(), added -> alias.setText(added.getCertificateAlias()));
        viewModel.getCertificateRemoved().observe(getViewLifecycleOwner(), removed -> alias.setText(null));
        viewModel.getGenericError().observe(getViewLifecycleOwner(), error -> {
            // A null value lets the view model clear the error, for example after the dialog is
            // dismissed, without opening another dialog.
            if (error != null) {
                showError(getString(R.string.certificate_error_title), getString(
                        error == AccountsViewModel.GenericError.NO_CERTIFICATE_SELECTED
                                ? R.string.no_certificate_selected : R.string.certificate_alias_invalid),
                        (dialog, which) -> viewModel.onCertificateErrorDialogDismissed());
            }
        });
    }

    @Override
    public void onDestroy() {
        // Disposing stops delivery to onVerified, so no result reaches a destroyed fragment.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onSuggestedServerClick(@NonNull String serverName) {
        addAccount(serverName);
    }

    /** The KeyChain's answer to the certificate chooser, on a thread of its own. */
    @Override
    public void alias(@Nullable String alias) {
        // A null alias means the chooser returned without a certificate; it becomes an error that
        // the observer shows as a dialog. A chosen alias is passed on with the current time in
        // milliseconds.
        if (alias == null) {
            viewModel.setCertificateError(AccountsViewModel.GenericError.NO_CERTIFICATE_SELECTED);
        } else {
            viewModel.setCertificateToConnection(alias, System.currentTimeMillis());
        }
    }

    private void addAccount(String serverAddress) {
        // Surrounding spaces are trimmed, so an empty or all-space address does nothing.
        String address = serverAddress.trim();
        if (address.isEmpty()) {
            return;
        }
        Account account = new Account();
        account.setServer(Uri.parse(address.contains("://") ? address : "https://" + address));
        // Verification runs on an I/O thread and its result comes back on the main thread, because
        // onVerified shows dialogs and starts an activity.
        disposables.add(Single.fromCallable(() -> accountValidationService.verifyAccount(account))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onVerified(account, result)));
    }

    private void onVerified(Account account, VerificationResult result) {
        if (result.getOutcome() == VerificationResult.Outcome.InAppBrowserAuthChallenge) {
            // For this outcome the result's exception is cast to
            // InAppBrowserAuthResponseException, and its token and context URLs go into the
            // intent.
            InAppBrowserAuthResponseException challenge = (InAppBrowserAuthResponseException) result.getException();
            Intent intent = new Intent(requireActivity(), InAppBrowserAuthActivity.class);
            intent.putExtra("ACCOUNT", account);
            intent.putExtra(InAppBrowserAuthActivity.TOKEN_URL_KEY, challenge.getTokenUrl());
            intent.putExtra(InAppBrowserAuthActivity.CONTEXT_URL_KEY, challenge.getContextUrl());
            // Started from the activity rather than the fragment, so the result reaches the
            // activity's onActivityResult under this request id.
            requireActivity().startActivityForResult(intent, Utils.toRequestId(R.id.in_app_browser_auth_add_account));
        } else if (result.getOutcome() == VerificationResult.Outcome.MaintenanceWindowActive) {
            showError(getString(R.string.maintenance_window_title),
                    ((MaintenanceWindowException) result.getException()).getMaintenanceMessage(), null);
        } else {
            // Every other outcome gets the same generic not-verified dialog.
            showError(getString(R.string.site_validation_error_title), getString(R.string.server_not_verified_message), null);
        }
    }

    /**
     * With a null listener, OK just closes the dialog.
     */
    private void showError(String title, String message, @Nullable DialogInterface.OnClickListener onOk) {
        new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, onOk)
                .show();
    }
}
