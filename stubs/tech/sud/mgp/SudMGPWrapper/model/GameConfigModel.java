// Stand-in for the SUD game wrapper's GameConfigModel (the game's UI settings sent to the engine): only the
// ui components the app hides. Each component is one class with its hide flag.
package tech.sud.mgp.SudMGPWrapper.model;

public class GameConfigModel {
    public GameUi ui = new GameUi();

    public static class GameUi {
        public Component game_bg = new Component();
        public Component game_table_image = new Component();
        public Component ping = new Component();
        public Component level = new Component();
        public Component lobby_help_btn = new Component();
        public Component lobby_setting_btn = new Component();
        public Component lobby_players = new Component();
        public Component version = new Component();
        public Component logo = new Component();
        public Component join_btn = new Component();
        public Component cancel_join_btn = new Component();
        public Component ready_btn = new Component();
        public Component cancel_ready_btn = new Component();
        public Component start_btn = new Component();
        public Component gameSettle = new Component();
        public Component game_selected_tips = new Component();
        public Component game_setting_btn = new Component();
        public Component game_help_btn = new Component();
        public Component lobby_rule = new Component();
        public Component lobby_game_setting = new Component();
        public Component game_setting_select_pnl = new Component();
    }

    public static class Component {
        public boolean hide;
    }
}
