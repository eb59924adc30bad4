package com.zenvalor.truthordare.ui.lockGate;

import app.background.BaseViewModel;

/** The lock gate has nothing of its own to hold. */
public final class LockGateViewModel extends BaseViewModel {
}
