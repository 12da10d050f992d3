/*
 * Returns the shared empty CreationExtras without reading the owner, so every owner, even null,
 * gets CreationExtras.Empty.INSTANCE.
 */
package com.lanbelix;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class ViewModelExtras {
    public static CreationExtras defaultCreationExtras(HasDefaultViewModelProviderFactory owner) {
        return CreationExtras.Empty.INSTANCE;
    }
}
