/*
 * Main screen presenter that keeps the view it is given and serves the navigation drawer entries,
 * which MainController loads from the drawer_items array resource.
 */
package drarano.studio.fakecall.presenter;

import java.util.List;

import javax.inject.Inject;

import drarano.studio.fakecall.R;
import drarano.studio.fakecall.controller.MainController;
import drarano.studio.fakecall.feature.adapter.DrawerItem;
import drarano.studio.fakecall.feature.mainpage.MainView;

public class MainPresenter implements Presenter<MainView> {

    private MainController mainController;
    private MainView view;
    private List<DrawerItem> drawerItems;

    @Inject
    public MainPresenter(MainController mainController) {
        this.mainController = mainController;
    }

    @Override
    public void setView(MainView view) {
        this.view = view;
    }

    public List<DrawerItem> getDrawerItems(){
        // A null field means the list is not loaded yet, so the controller is asked once and the
        // result is reused; a null result makes the next call ask again.
        if(drawerItems == null){
            drawerItems = mainController.getDrawerItems(R.array.drawer_items);
        }
        return drawerItems;
    }

}
