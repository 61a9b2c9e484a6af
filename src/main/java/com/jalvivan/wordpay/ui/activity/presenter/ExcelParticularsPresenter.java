package com.jalvivan.wordpay.ui.activity.presenter;

import com.jalvivan.wordpay.base.BasePresenter;
import com.jalvivan.wordpay.ui.activity.contract.ExcelParticularsContract;

/**
 * Excel课程介绍
 */
public class ExcelParticularsPresenter extends BasePresenter<ExcelParticularsContract.View> implements ExcelParticularsContract.Presenter {
}
