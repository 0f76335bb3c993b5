/*
 * Declares downloads of advertising videos into a directory, employee pictures from a cloud URL
 * and an app package, plus deletion of files by full name. Only the package download declares a
 * checked Exception.
 */
package com.pelrirex.checkout.bl.foh;

import android.content.Context;

import com.pelrirex.checkout.model.EAdvertisingBaseModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;

import java.util.List;

public interface ISlideShowBl {


	void downloadCommercialVideo(Context parmIn,
								List<EAdvertisingBaseModel> eAdvertisingEntity, String videoDir);

	void downloadEmployeePics(Context parmIn, String cloud_URL,
							  List<EmployeeBaseModel> employees);

	 void deleteAllFiles(Context parmIn, String fullName);
	void downloadApk(String updateAppUrl) throws Exception;
}
