/*
 * Drives a promotion template picker: it builds a category list, picks a starting category, loads
 * that category's templates into the view and loads the current user's name. Categories come from
 * the shared lookup, sorted by position, with an extra "Upcoming Holidays" entry at index 0 whose
 * id is empty. A category with an empty id takes its templates from the promotion request lookup;
 * any other category filters the template lookup by its id. Either path sorts by holiday date and
 * then by template code, then appends one "CUSTOM DESIGN" entry for each distinct date.
 * promotionTemplateDtos is replaced on every load and is what the index-based selection queries
 * read.
 */
package com.pelrirex.checkout.ui.promotiontemplate;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.PromotionTemplateBaseModel;
import com.pelrirex.checkout.model.PromotionTemplateCategoryBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.dto.PromotionTemplateCategoryDto;
import com.pelrirex.checkout.model.dto.PromotionTemplateDto;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ScreenUtil;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import net.grandcentrix.thirtyinch.TiView;

public class PromotionTemplatePresenter extends PFTiPresenter {

    /**
     * The dashboard side of the screen; this presenter only calls showScreenReady, passing the
     * fragment name as the caller.
     */
    public interface CallBackListener {
        void showDashboard();
        void showScreenReady(String caller);
    }

    public Context context;
    public CallBackListener dashboardPresenter;
    public PromotionTemplateView view;
    /**
     * True selects the "Upcoming Holidays" category and, on that path, the non-requested promotion
     * list; onSelectPromotionCategory and reloadUi overwrite it.
     */
    public boolean isRequireTemplate;
    public String userId;
    public UserInfoBaseModel userInfoRec;
    public List<PromotionTemplateCategoryDto> promotionTemplateCategoryDtos;
    /**
     * Null until the first template load; each load assigns a new list, so positions the view gets
     * from an earlier list do not carry over.
     */
    public List<PromotionTemplateDto> promotionTemplateDtos;


    /**
     * Reads the list from the most recent load; an index outside it throws, and so does any call
     * made before a load has happened.
     */
    public boolean isPromotionSelected(int position) {
        return promotionTemplateDtos.get(position).getIsSelected();
    }


    /**
     * Registers itself on the dashboard presenter first; storing it as a CallBackListener requires
     * DashboardPresenter to implement that interface.
     */
    public PromotionTemplatePresenter(DashboardPresenter dashboardPresenter, Context context, String userId, boolean isRequireTemplate) {
        dashboardPresenter.setPromotionTemplatePresenter(this);
        this.dashboardPresenter = dashboardPresenter;
        this.context = context;
        this.userId = userId;
        this.isRequireTemplate = isRequireTemplate;
    }

    /**
     * The view must be stored and attached before initialize and before the loads, because
     * getPromotionCategory calls back into view.
     */
    @Override
    public void attachView(@NonNull TiView v) {
        view = (PromotionTemplateView)v;
        super.attachView(view);
        view.initialize();
        getPromotionCategory();
        getUserInfo();
        dashboardPresenter.showScreenReady("PromotionTemplateFragment");
    }

    private void getPromotionCategory() {

        promotionTemplateCategoryDtos = new ArrayList<>();

        // With no categories in the lookup nothing is loaded: the view gets no category list and
        // promotionTemplateDtos keeps its earlier value, which is null on the first attach.
        if (POSApplication.lookupWrapper.getLookUpPromotionTemplateCategory().getPromotionTemplateCategoryBaseModels().size() > 0) {
            // Sorts the lookup's own list in place, so every other reader of that list also sees
            // it in position order.
            Collections.sort(POSApplication.lookupWrapper.getLookUpPromotionTemplateCategory().getPromotionTemplateCategoryBaseModels(), (o1, o2) -> o1.getPosition().compareTo(o2.getPosition()));
            for (PromotionTemplateCategoryBaseModel pc : POSApplication.lookupWrapper.getLookUpPromotionTemplateCategory().getPromotionTemplateCategoryBaseModels()) {
                PromotionTemplateCategoryDto dto = new PromotionTemplateCategoryDto();
                dto.setId(pc.getId());
                dto.setName(pc.getName());
                dto.setPosition(pc.getPosition());
                dto.setHolidayDate(pc.getHolidayDate());
                dto.setIsSelected(false);
                promotionTemplateCategoryDtos.add(dto);
            }

            PromotionTemplateCategoryDto dtoDf = new PromotionTemplateCategoryDto();
            dtoDf.setId("");
            dtoDf.setName("Upcoming Holidays");
            dtoDf.setPosition(0);
            dtoDf.setHolidayDate(DateUtils.getDefaultDate());
            dtoDf.setIsSelected(false);

            // Inserting at index 0 moves the first real category to index 1, which is the one the
            // else branch below selects.
            promotionTemplateCategoryDtos.add(0, dtoDf);

            // show upcoming holidays for sending specials
            if (isRequireTemplate) {
                promotionTemplateCategoryDtos.get(0).setIsSelected(true);
                loadPromotionTemplateForCategory(dtoDf);
            } else {
                // Index 1 always exists here because the size check above guarantees at least one
                // real category after the inserted entry.
                promotionTemplateCategoryDtos.get(1).setIsSelected(true);
                loadPromotionTemplateForCategory(promotionTemplateCategoryDtos.get(1));
            }

            view.loadPromotionCategory(promotionTemplateCategoryDtos, ScreenUtil.getSelectPromotionTemplateContainerHeightNew(context));
        }
    }

    private void getPromotionTemplates() {
        List<PromotionTemplateDto> tmpList;
        // The create path offers only the promotions not yet requested; otherwise it offers the
        // full request list.
        tmpList = isRequireTemplate ? POSApplication.lookupWrapper.getLookUpPromotionRequest().getNonRequestedPromotion() : POSApplication.lookupWrapper.getLookUpPromotionRequest().getPromotionTemplateDtos();
        promotionTemplateDtos = new ArrayList<>();
        // The new list holds the same objects as the lookup, so appending custom entries leaves
        // the lookup list unchanged, but the deselect below changes the shared objects.
        promotionTemplateDtos.addAll(tmpList);
        //and deselect it
        RetroStream.getStream(promotionTemplateDtos).filter(PromotionTemplateDto::getIsSelected).forEach(item -> item.setIsSelected(false));

        // Earlier holiday first, and templates on the same date ordered by code; for example (Jul
        // 4, "B"), (Jan 1, "Z"), (Jul 4, "A") become Jan 1 Z, Jul 4 A, Jul 4 B.
        Collections.sort(promotionTemplateDtos, (d1, d2) -> {
            int holidayRes = d1.holidayDate.compareTo(d2.holidayDate);
            if (holidayRes != 0) {
                return holidayRes;
            } else {
                return d1.templateCode.compareTo(d2.templateCode);
            }
        });
        //set the custom template
        addCustomTemplates();

        // This path uses a different container-height helper than the category path further down.
        view.loadPromotions(promotionTemplateDtos, ScreenUtil.getSelectPromotionTemplateContainerHeight(context));
    }

    private void addCustomTemplates(){

        // Collects the distinct holiday dates in ascending order, so a sorted list with dates A,
        // A, B gets two custom entries, first for A and then for B, added after all the real
        // templates.
        Stream<Date> stream = RetroStream.getStream(promotionTemplateDtos).map(i->i.holidayDate).distinct().sorted((d1, d2) -> d1.compareTo(d2));
        List<Date> list = stream.collect(Collectors.toList());
        for (Date date: list) {
            Stream<PromotionTemplateDto> createStream = RetroStream.getStream(promotionTemplateDtos).filter(i->i.holidayDate.equals(date));
            List<PromotionTemplateDto> tmpList = createStream.collect(Collectors.toList());
            PromotionTemplateDto t = new PromotionTemplateDto();
            t.id = "";
            t.templateName = "";
            t.templateTitle = "";
            t.templateDescription = "";
            t.templateScreenshotUrl = "";
            t.holidayDate = date;
            // get(0) cannot fail because the date was taken from this same list; the custom entry
            // takes the name of the first template with that date.
            t.holidayName = tmpList.get(0).holidayName;
            t.templateCode = "CUSTOM DESIGN";
            t.updatedAt = DateUtils.getDefaultDate();
            t.categoryId = "";
            t.setIsSelected(false);

            promotionTemplateDtos.add(t);
        }
    }

    private void getUserInfo() {

        // If no employee matches userId, userInfoRec keeps whatever value it had before; a lookup
        // failure is shown to the user as an error dialog.
        try {
            EmployeeBaseModel em = POSApplication.lookupWrapper.getLookUpEmployee().getItem(this.userId);
            if (em != null) {
                UserInfoBaseModel rec = new UserInfoBaseModel();
                this.userInfoRec = rec;
                rec.setId(em.getId());
                rec.setFirstName(em.getFirstName());
                rec.setLastName(em.getLastName());
                rec.setNickName(em.getNickName());
            }

        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR,ex.getStackTrace(),ex.getMessage());
        }
    }

    private void loadPromotionTemplateForCategory(PromotionTemplateCategoryDto c) {

        // An empty id marks the "Upcoming Holidays" entry, whose templates come from the promotion
        // request lookup instead of from category filtering.
        if(TextUtils.isEmpty(c.getId())){
            getPromotionTemplates();
        } else {
            promotionTemplateDtos = new ArrayList<>();
            //filter by category id
            Stream<PromotionTemplateBaseModel> allData = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpPromotionTemplate().getPromotionTemplateBaseModels());
            List<PromotionTemplateBaseModel> dataList = allData.filter(item->item.getCategoryId().equals(c.getId())).collect(Collectors.toList());

            if(dataList.size() > 0) {
                for (PromotionTemplateBaseModel m : dataList){
                    PromotionTemplateDto t = new PromotionTemplateDto();
                    t.id = m.getId();
                    t.templateName = m.getTemplatename();
                    t.templateTitle = m.getTemplateTitle();
                    t.templateDescription = m.getTemplateDescription();
                    t.templateScreenshotUrl = m.getTemplateScreenshotFileName();
                    // Every template here takes its date and name from the category, so all of
                    // them share one date: the sort orders them by code only and exactly one
                    // custom entry is appended.
                    t.holidayDate = c.getHolidayDate();
                    t.holidayName = c.getName();
                    t.templateCode = m.getTemplateCode();
                    t.updatedAt = m.getUpdatedAt();
                    t.categoryId = m.getCategoryId();
                    t.setIsSelected(false);
                    promotionTemplateDtos.add(t);
                }
            }

            // If no template matched, the list stays empty, addCustomTemplates adds nothing, and
            // the view is given an empty list.
            Collections.sort(promotionTemplateDtos, (d1, d2) -> {
                int holidayRes = d1.holidayDate.compareTo(d2.holidayDate);
                if (holidayRes != 0) {
                    return holidayRes;
                } else {
                    return d1.templateCode.compareTo(d2.templateCode);
                }
            });

            //set the custom template
            addCustomTemplates();

            view.loadPromotions(promotionTemplateDtos, ScreenUtil.getSelectPromotionTemplateContainerHeightNew(context));
        }

    }

    /**
     * Same lookup as isPromotionSelected, with the same limits on the index.
     */
    public boolean isPromotionSelectedAtIndex(int index) {

        return promotionTemplateDtos.get(index).getIsSelected();
    }

    public boolean isPromotionSelectedByPosition(int position) {
        return promotionTemplateDtos.get(position).getIsSelected();
    }

    public void onSelectPromotionCategory(PromotionTemplateCategoryDto c) {
        // Choosing the "Upcoming Holidays" entry turns create mode on and choosing any other
        // category turns it off, which also decides which list a later reload reads.
        isRequireTemplate = TextUtils.isEmpty(c.getId());
        view.showMenu(isRequireTemplate);
        // Clears the preview before the new category's list replaces the old one.
        view.showPreview("");

        loadPromotionTemplateForCategory(c);
    }

    /**
     * Repeats the attach steps except initialize, so it can only be used after attachView has
     * already set up the view.
     */
    public void reloadUi(String userId, boolean isCreate) {
        this.userId = userId;
        this.isRequireTemplate = isCreate;
        view.showMenu(isCreate);
        view.showPreview("");

        getPromotionCategory();
        getUserInfo();
        dashboardPresenter.showScreenReady("PromotionTemplateFragment");
    }

    /**
     * A null selection clears the preview; otherwise the HTML of the first template in the lookup
     * with the same id is shown, or an empty preview if none matches, which covers the custom
     * entries with their empty id.
     */
    public void selectPromotion(PromotionTemplateDto promotionTemplateDto) {

        if (promotionTemplateDto == null){
           view.showPreview("");
        } else {
            Stream<PromotionTemplateBaseModel> allData = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpPromotionTemplate().getPromotionTemplateBaseModels());
            List<PromotionTemplateBaseModel> dataList = allData.filter(item-> item.getId().equals(promotionTemplateDto.id)).collect(Collectors.toList());

            if(dataList.size() > 0 ) {
                view.showPreview(dataList.get(0).getTemplateHtml());
            } else {
                view.showPreview("");
            }
        }
    }


}
