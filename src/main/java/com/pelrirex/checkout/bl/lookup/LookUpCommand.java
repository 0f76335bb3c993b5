/*
 * Tracks command records for the signed-in user and reacts to those addressed to the current
 * profile. startListener or getMyCommand records the profile id, then either subscribes this
 * object to repository changes or loads data at once; getAll subscribes or loads without storing a
 * profile. Pushed changes reach yourDataHasChanged, which either drops removed records or replaces
 * the list and narrows it to the profile. When a dashboard presenter has been set, it then acts on
 * the first record's flags: sending a log, starting an install or downloading a marketing video.
 */
package com.pelrirex.checkout.bl.lookup;

import android.content.Intent;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.google.firebase.firestore.DocumentChange;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.CommandBaseModel;
import com.pelrirex.checkout.repository.ICommandRepository;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ToastService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class LookUpCommand implements IBaseLookup<CommandBaseModel>, ICallBackService<List<CommandBaseModel>> {

    public List<CommandBaseModel> commandBaseModels;
    /**
     * Optional; when null, pushed commands still update the list but trigger no dashboard action.
     */
    public DashboardPresenter dashboardPresenter;
    public ICommandRepository commandRepository;

    /**
     * Set by startListener and getMyCommand and read by setMyCommand to narrow the list; empty or
     * null means no narrowing.
     */
    public String profileId;

    @Inject
    public LookUpCommand(@Named("commandRepository")ICommandRepository mCommandRepository)  {
        commandRepository = mCommandRepository;
        commandBaseModels = new ArrayList<>();
    }

    /**
     * Keeps only records whose profile id equals profileId, e.g. records for profiles a, b, a with
     * profileId a leave two. Skipped when profileId is empty or the list is empty.
     */
    private void setMyCommand() throws Exception{
        try {
            if (!TextUtils.isEmpty(profileId) && commandBaseModels.size() > 0) {
                commandBaseModels = RetroStream
                        .getStream(commandBaseModels)
                        .filter(i -> i.getProfileId().equals(profileId))
                        .collect(Collectors.toList());
            }
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void getAll(boolean isDynamicLookUp) throws Exception {
        try {
            if (isDynamicLookUp)
                commandRepository.loadLookUps(LookUpCommand.this, CommandBaseModel.class, POSApplication.POSApp.getUid());
            else
                commandBaseModels = commandRepository.getAll(POSApplication.POSApp.getUid());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public List<CommandBaseModel> getCommandBaseModels() {
        return commandBaseModels;
    }

    /**
     * Stores the profile and replaces the list with the repository's result for that profile; no
     * listener is registered.
     */
    public void getMyCommand(String profileId) throws Exception {
        this.profileId = profileId;

        try {
            commandBaseModels = commandRepository.getCommand(profileId, POSApplication.POSApp.getUid());
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void killListener() {
        commandRepository.removeListener();
    }

    public void setDashboardPresenter(DashboardPresenter dashboardPresenter) {
        this.dashboardPresenter = dashboardPresenter;
    }

    /**
     * With isDynamicLookUp the repository listener is scoped to profileId and calls back into this
     * object; otherwise the user's full list is fetched once and profileId is only stored.
     */
    public void startListener(String profileId, boolean isDynamicLookUp) throws Exception{
        this.profileId = profileId;

        try {
            if (isDynamicLookUp)
                commandRepository.setListener(profileId, LookUpCommand.this, CommandBaseModel.class, POSApplication.POSApp.getUid());
            else
                commandBaseModels = commandRepository.getAll(POSApplication.POSApp.getUid());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public CommandBaseModel getItem(String slug) throws Exception{
        try {
            List<CommandBaseModel> filtered = RetroStream.getStream(commandBaseModels)
                    .filter(i -> i.getId().equals(slug))
                    .collect(Collectors.toList());
            return filtered.size() > 0 ? filtered.get(0) : null;
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }

    }

    @Override
    public void yourDataHasChanged(List<CommandBaseModel> list, DocumentChange.Type type, boolean isInitialLoad, String errorMessage){
        try {
            // A removal event is merged instead of replacing the list: the delivered records' ids
            // are removed from the current list, and the method returns without any dashboard
            // action.
            if (type == DocumentChange.Type.REMOVED && TextUtils.isEmpty(errorMessage)) {
                if (commandBaseModels != null && list != null) {
                    final List<String> removedIds = RetroStream.getStream(list)
                            .map(CommandBaseModel::getId)
                            .collect(Collectors.toList());
                    commandBaseModels = RetroStream.getStream(commandBaseModels)
                            .filter(i -> !removedIds.contains(i.getId()))
                            .collect(Collectors.toList());
                }
                return;
            }

            // Any other event replaces the whole list with the delivered one, then narrows it to
            // the current profile.
            commandBaseModels = list;
            setMyCommand();

            if (!TextUtils.isEmpty(errorMessage)) {
                killListener();
                ToastService.postToastMessage(getClass().getName() + " - yourDataHasChanged");
            } else {
                // Actions run only for events after the initial load and only for the first record
                // left after filtering; an empty list or a missing presenter skips them.
                if (!isInitialLoad && dashboardPresenter != null && commandBaseModels != null && commandBaseModels.size() > 0) {
                    // A log request does not depend on the other flags and is sent before them.
                    if (commandBaseModels.get(0).getIsGetLog())
                        dashboardPresenter.pushLog(commandBaseModels.get(0));

                    // Upgrade takes precedence over marketing: when both flags are set only the
                    // install path runs.
                    if (commandBaseModels.get(0).getIsUpgrade()) {
                        dashboardPresenter.setIsShowToolbar(false);
                        final Intent intent = new Intent(POSApplication.POSApp.getApplicationContext(), DashboardActivity.class);
                        // NEW_TASK is needed because the activity is started from the application
                        // context, not from an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        POSApplication.POSApp.getApplicationContext().startActivity(intent);
                        dashboardPresenter.openInstallApp(true);
                    } else if (commandBaseModels.get(0).getIsMarketing())
                        dashboardPresenter.downloadMarketingVideo(true);
                }
            }
        }catch (Exception ex){
            // Exceptions from filtering or from the presenter are printed and swallowed, so the
            // repository callback itself never throws.
            ex.printStackTrace();
        }
    }
}
