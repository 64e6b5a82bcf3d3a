/*
 * Dispatches a tap on an ancillary type item. It first reports the tapped position to the
 * activity, then opens a screen chosen by the item's type and, where relevant, its direction or
 * passenger type. Baggage and meal items open a departure or return screen, and passenger items
 * open the adult, child or infant list. Airline and BOD items each open their own view.
 */
package app.ui;

import com.brarador.ticketlib.Entity.AncillaryType;

final class InfoBookActivity$17
        implements ItemEventListener {
    private InfoBookActivity activity;

    InfoBookActivity$17(InfoBookActivity infoBookActivity) {
        this.activity = infoBookActivity;
    }

    @Override
    public final void onItemEvent(int position, Object item) {
        // The position is reported before the null checks, so a null item or an unknown type still
        // updates the activity's selection.
        InfoBookActivity.onAncillarySelected(this.activity, position);
        AncillaryType ancillaryType = (AncillaryType)item;
        if (ancillaryType == null) {
            return;
        }
        // A null type, direction or passenger type, or any value without a case, ends the call
        // with no screen opened.
        if (ancillaryType.getType() == null) return;
        switch (ancillaryType.getType()) {
            case BAGGAGE: {
                if (ancillaryType.getDirect() == null) break;
                switch (ancillaryType.getDirect()) {
                    // break and return have the same effect here, since nothing follows the outer
                    // switch.
                    case DPT: {
                        InfoBookActivity.showBaggageDpt(this.activity);
                        break;
                    }
                    case RET: {
                        InfoBookActivity.showBaggageRet(this.activity);
                        return;
                    }
                    default:
                        break;
                }
                break;
            }
            case MEAL: {
                if (ancillaryType.getDirect() == null) break;
                switch (ancillaryType.getDirect()) {
                    case DPT: {
                        InfoBookActivity.showMealDpt(this.activity);
                        return;
                    }
                    case RET: {
                        InfoBookActivity.showMealRet(this.activity);
                        return;
                    }
                    default:
                        break;
                }
                break;
            }
            case AIRLINE: {
                InfoBookActivity.showAirline(this.activity);
                return;
            }
            case PASSENGER: {
                if (ancillaryType.getPassengerType() == null) break;
                switch (ancillaryType.getPassengerType()) {
                    case Adult: {
                        InfoBookActivity.showAdultSelector(this.activity);
                        return;
                    }
                    case Child: {
                        InfoBookActivity.showChildSelector(this.activity);
                        return;
                    }
                    case Infant: {
                        InfoBookActivity.showInfantSelector(this.activity);
                        return;
                    }
                    default:
                        break;
                }
                break;
            }
            case BOD: {
                // BOD is the only case that passes the item itself to the activity.
                InfoBookActivity.showBodSelection(this.activity, ancillaryType);
                return;
            }
            default:
                break;
        }
    }
}
