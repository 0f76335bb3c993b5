/*
 * Connects this station's receipt printer from the profile screen, choosing the path from the
 * printer option in the current profile held by POSApplication.lookupWrapper. connectPrinter first
 * checks that the station printer is enabled. USB printers and the ZOTA brand get a PrinterWrapper
 * at once, while SAM4S, SNBC and Star printers go through a network search. Each search runs
 * through TinyTask behind a progress dialog, turns what it finds into PrinterWifiDto entries and
 * lists them in a selection dialog on the view. Picking one calls saveAndConnect, which stores the
 * address and model name in the profile, saves it with DBService and replaces the application-wide
 * POSApplication.printerWrapper.
 */
package com.pelrirex.checkout.ui.profilescreen.profilecommands;

import POSAPI.POSInterfaceAPI;
import POSAPI.POSNetAPI;

import android.content.Context;
import android.text.TextUtils;

import selvilor.SearchPortInfo;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.model.PrinterBrand;
import com.pelrirex.checkout.model.PrinterConnType;
import com.pelrirex.checkout.model.dto.PrinterWifiDto;
import com.pelrirex.checkout.printer.PrinterWrapper;
import com.pelrirex.checkout.repository.IProfileRepository;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.dialog.DialogHelper;
import com.pelrirex.checkout.ui.dialog.DialogSelectList;
import com.pelrirex.checkout.ui.dialog.SelectItem;
import com.pelrirex.checkout.ui.profilescreen.ProfileView;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;
import com.rakezbohara.gifdialog.GifDialog;
import com.zenvavia.io.ethernet.SocketInfo;
import com.zenvavia.printer.Sam4sFinder;
import com.starmicronics.stario.PortInfo;
import com.starmicronics.stario.StarIOPort;
import com.starmicronics.stario.StarIOPortException;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang.StringUtils;

public class DoPrinter {
    /**
     * Screen that receives the status text, messages, selection lists and chosen printer, so every
     * visible result of this class goes through it.
     */
    public ProfileView view;
    @Inject
    @Named("profileRepository")
    public IProfileRepository profileRepository;
    public Context context;
    @Inject
    public DBService dbService;

    public DoPrinter(ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        // Fills the @Inject fields, so dbService is null until this line runs; it must stay in the
        // constructor, ahead of any search or save.
        POSApplication.ServicesComponent.inject(this);
    }

    /**
     * Save the settings to db and connect the printer for this station
     *
     * @param ipAddress the ip address to save
     * @param modelName the model name to save
     */
    private void saveAndConnect(final String ipAddress, final String modelName) {

        // The profile changed here is the one shared through POSApplication.lookupWrapper, so the
        // new address and model are set in memory before the save runs, and onFail does not undo
        // them.
        TinyTask.perform(new IReturnResult<Boolean>() {
            @Override
            public Boolean execute() throws Exception {
                ArrayList updateList = new ArrayList();
                POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getPrinterOption().setIpAddress(ipAddress);
                POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getPrinterOption().setModelName(modelName);
                // Only this station's own profile is saved, as a one-element batch for the current
                // channel and user id.
                updateList.add(POSApplication.lookupWrapper.getLookUpProfile().getMyProfile());
                // Save to db
                Utilities.sleeper(
                        dbService.saveBatch(updateList, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid()));
                return true;
            }
        }).whenDone(new IDoThis<Boolean>() {
            @Override
            public GifDialog getDialog() {
                return AsyncDialog.createDialog(context, "connecting");
            }

            @Override
            public void onFail(Exception ex) {
                view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
            }

            @Override
            public void onSuccess(Boolean result) {
                view.showReceiptPrinter(String.valueOf(POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getPrinterOption().getPrinterBrand()),
                        POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getPrinterOption().getIpAddress());

                // A new PrinterWrapper replaces any earlier one, so later prints such as
                // TestPrintCmd go through the newly chosen printer.
                POSApplication.printerWrapper = new PrinterWrapper();
                POSApplication.printerWrapper.getPrinterDevice(context);

            }
        }).go();
    }


    /**
     * Number of SearchPortInfo slots handed to the SNBC search, and so the largest number of SNBC
     * printers one search can list.
     */
    public static final int SearchPortMAX = 10;

    /**
     * Connect SNBC WiFi printer
     */
    private void searchSNBCWifi() {
        // Declared outside execute and final so the anonymous task can capture it.
        final SearchPortInfo[] info = new SearchPortInfo[SearchPortMAX];
        TinyTask.perform(new IReturnResult<List<PrinterWifiDto>>() {
            @Override
            public List<PrinterWifiDto> execute() {
                List<PrinterWifiDto> result = new ArrayList<>();

                // The SNBC network API objects are created on the first SNBC search and reused by
                // later ones, since they are kept in fields.
                if (interface_net == null) {
                    interface_net = new POSNetAPI();
                    interface_state = new POSNetAPI();
                }

                // Each slot gets its own instance before the search, so no slot read below is
                // null.
                for (int nCnt = 0; nCnt < SearchPortMAX; nCnt++) {
                    info[nCnt] = new SearchPortInfo();
                }

                // Only indexes below searchCount are read, so a count of 0 or less gives an empty
                // list and the "none found" message.
                int searchCount = interface_net.NetSearchPort(info, SearchPortMAX);
                if (searchCount > 0) {
                    List<String> checks = new ArrayList<>();
                    for (int nCnt = 0; nCnt < searchCount; nCnt++) {
                        String curIpAddress = formatIpAddress(info[nCnt].GetIPAddress());
                        // Entries whose address is not four dot-separated parts are skipped,
                        // because formatIpAddress then returns null. An entry whose GetAllinfo
                        // text was already seen is also dropped, so a printer reported twice
                        // appears once.
                        if (!TextUtils.isEmpty(curIpAddress) && !checks.contains(info[nCnt].GetAllinfo())) {
                            PrinterWifiDto printerDto = new PrinterWifiDto();
                            printerDto.setName(info[nCnt].GetPrtName());
                            printerDto.setIpAddress(curIpAddress);
                            result.add(printerDto);
                            checks.add(info[nCnt].GetAllinfo());
                        }
                    }
                }
                return result;
            }

        }).whenDone(new IDoThis<List<PrinterWifiDto>>() {
            @Override
            public GifDialog getDialog() {
                return AsyncDialog.createDialog(context, "Searching");
            }

            @Override
            public void onFail(Exception ex) {
                view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
            }

            @Override
            public void onSuccess(final List<PrinterWifiDto> printers) {
                try {
                    // An empty list shows an informational string resource instead of a dialog
                    // with no choices.
                    if (printers.size() > 0) {
                        List<SelectItem> mPrinters = DialogHelper.getWiFiPrinters(printers);
                        view.showSelectList("Printers", mPrinters, new DialogSelectList.IDialogSelectListCallback() {
                            @Override
                            public void onItemSelected(SelectItem item) {
                                // The item's tag is read as an index into printers, so the tags
                                // built by DialogHelper.getWiFiPrinters must match the list
                                // positions; a tag of "2" picks printers.get(2).
                                int tag = Integer.parseInt(item.getTag());
                                saveAndConnect(printers.get(tag).getIpAddress(), printers.get(tag).getName());
                            }
                        });
                    } else {
                        view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t377));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).go();

    }

    /**
     * Search for Star printers over WiFi
     */
    private void searchSTARWifi() {
        TinyTask.perform(new IReturnResult<List<PrinterWifiDto>>() {
            @Override
            public List<PrinterWifiDto> execute() throws StarIOPortException {
                List<PrinterWifiDto> result = new ArrayList<>();
                // Searches Star printers over TCP; a StarIOPortException is thrown out of execute
                // rather than caught here.
                List<PortInfo> mList = StarIOPort.searchPrinter("TCP:", context);
                for (PortInfo info : mList) {
                    PrinterWifiDto printerDto = new PrinterWifiDto();
                    printerDto.setName(info.getModelName());
                    // The address starts empty and stays empty when the port name is blank or has
                    // no colon, but the printer is still listed.
                    printerDto.setIpAddress("");
                    if (!TextUtils.isEmpty(info.getPortName())) {
                        String[] curLine = info.getPortName().split("\\:");
                        if (curLine.length > 1) {
                            printerDto.setIpAddress(formatIpAddress(curLine[1]));
                        }
                    }
                    result.add(printerDto);
                }
                return result;
            }

        }).whenDone(new IDoThis<List<PrinterWifiDto>>() {
            @Override
            public GifDialog getDialog() {
                return AsyncDialog.createDialog(context, "Searching");
            }

            @Override
            public void onFail(Exception ex) {
                view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
            }

            @Override
            public void onSuccess(final List<PrinterWifiDto> printers) {
                try {
                    // Same selection flow as the SNBC search: none found gives a message, and
                    // picking a printer saves and connects it.
                    if (printers.size() > 0) {
                        List<SelectItem> mPrinters = DialogHelper.getWiFiPrinters(printers);
                        view.showSelectList("Printers", mPrinters, new DialogSelectList.IDialogSelectListCallback() {
                            @Override
                            public void onItemSelected(SelectItem item) {
                                int tag = Integer.parseInt(item.getTag());
                                saveAndConnect(printers.get(tag).getIpAddress(), printers.get(tag).getName());
                            }
                        });
                    } else {
                        view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t377));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).go();
    }


    /**
     * Search for SAM4S printers over WiFi
     */
    private void searchSAMWifi() {

        TinyTask.perform(new IReturnResult<List<PrinterWifiDto>>() {
            @Override
            public List<PrinterWifiDto> execute() throws InterruptedException, UnknownHostException {
                List<PrinterWifiDto> result = new ArrayList<>();
                // Starts the SAM4S search with the context and 0, then reads the devices found so
                // far in the loop below.
                Sam4sFinder prnDriver = new Sam4sFinder();
                prnDriver.startSearch(context, 0);

                // Polls getDevices up to five times with a 500 ms pause after each empty check and
                // returns on the first non-empty list. If nothing turns up, the loop ends after
                // about 2.5 seconds with an empty result.
                for (int i = 0; i < 5; i++) {
                    ArrayList<SocketInfo> m = prnDriver.getDevices();
                    if (m != null && m.size() > 0) {
                        for (SocketInfo curItem : m) {
                            PrinterWifiDto printerDto = new PrinterWifiDto();
                            // The name is built from the reported port, because no model name is
                            // read here; the address is used as given, without formatIpAddress
                            // padding.
                            printerDto.setName(String.format("SAM4S: %s", curItem.getPort()));
                            printerDto.setIpAddress(curItem.getAddress());
                            result.add(printerDto);
                        }
                        return result;
                    }
                    Thread.sleep(500);
                }
                return result;
            }

        }).whenDone(new IDoThis<List<PrinterWifiDto>>() {
            @Override
            public GifDialog getDialog() {
                return AsyncDialog.createDialog(context, "Searching");
            }

            @Override
            public void onFail(Exception ex) {
                view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
            }

            @Override
            public void onSuccess(final List<PrinterWifiDto> printers) {
                try {
                    // Same selection flow as the other two searches, using the SAM4S names and raw
                    // addresses.
                    if (printers.size() > 0) {
                        List<SelectItem> mPrinters = DialogHelper.getWiFiPrinters(printers);
                        view.showSelectList("Printers", mPrinters, new DialogSelectList.IDialogSelectListCallback() {
                            @Override
                            public void onItemSelected(SelectItem item) {
                                int tag = Integer.parseInt(item.getTag());
                                saveAndConnect(printers.get(tag).getIpAddress(), printers.get(tag).getName());
                            }
                        });
                    } else {
                        view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t377));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).go();
    }



    /**
     * SNBC network API instances, null until the first SNBC search creates them.
     */
    public POSInterfaceAPI interface_net = null;
    public POSInterfaceAPI interface_state = null;

    /**
     * Call to connect the printer
     */
    public void connectPrinter() {
        try {
            // Nothing is searched or created unless the station-printer flag in the profile's
            // printer option is set.
            if (POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getPrinterOption().getIsStationPrinter()) {

                // USB connections and the ZOTA brand skip the network search and get a new
                // PrinterWrapper at once, with an empty address shown.
                if (POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getPrinterOption().getPrinterConnType().equals(PrinterConnType.USB) || POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getPrinterOption().getPrinterBrand().equals(PrinterBrand.ZOTA)) {

                    POSApplication.printerWrapper = new PrinterWrapper();
                    POSApplication.printerWrapper.getPrinterDevice(context);

                    view.showReceiptPrinter(String.valueOf(POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getPrinterOption().getPrinterBrand()), "");

                } else {

                    // Any other brand chooses its network search, and the status text is printed
                    // before that search starts.
                    switch (POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getPrinterOption().getPrinterBrand()) {
                        case SAM_4_S:
                            view.printToUi("Searching for printer. Please wait");
                            searchSAMWifi();
                            break;
                        case SNBC:
                            view.printToUi("Searching for printer. Please wait");
                            searchSNBCWifi();
                            break;
                        case STARMICRONICS:
                            view.printToUi("Searching for printer. Please wait");
                            searchSTARWifi();
                            break;
                        default:
                            // Brands with no search get their message through UiUtilities with the
                            // context rather than through the view.
                            UiUtilities.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "This printer type is not supported", context);
                    }
                }

            } else {
                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Printer is not turned on for this station");
            }

        } catch (Exception e) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }

    private String formatIpAddress(String ipAddress) {
        String result = null;
        String[] sectors = ipAddress.split("\\.");
        if (sectors.length == 4) {
            result = String.format("%s.%s.%s.%s",
                    StringUtils.leftPad(sectors[0], 3, "0"),
                    StringUtils.leftPad(sectors[1], 3, "0"),
                    StringUtils.leftPad(sectors[2], 3, "0"),
                    StringUtils.leftPad(sectors[3], 3, "0"));
        }
        return result;
    }
}
