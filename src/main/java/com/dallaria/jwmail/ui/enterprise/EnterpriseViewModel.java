/*
 * Empty ViewModel with no state or methods of its own.
 */
package com.dallaria.jwmail.ui.enterprise;

import androidx.lifecycle.ViewModel;

public class EnterpriseViewModel extends ViewModel {
}
