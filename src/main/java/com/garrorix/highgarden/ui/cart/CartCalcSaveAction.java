package com.garrorix.highgarden.ui.cart;

import java.io.File;

/**
 * Callback that subscribes each subscriber it is given to the calculator's calculation of the
 * fixed target file.
 */
final class CartCalcSaveAction implements rx.Observable.OnSubscribe {

    private final File file;
    private final CartCalculatorImpl.CalcResponseFunc calculator;

    private CartCalcSaveAction(CartCalculatorImpl.CalcResponseFunc calculator, File file) {
        this.calculator = calculator;
        this.file = file;
    }

    public static rx.Observable.OnSubscribe create(CartCalculatorImpl.CalcResponseFunc calculator, File file) {
        return new CartCalcSaveAction(calculator, file);
    }

    @Override
    public void call(Object value) {
        // The value is cast without a check, so a value of another type throws ClassCastException.
        calculator.createCalculation(file).unsafeSubscribe((rx.Subscriber) value);
    }
}
